// Stand-in for the offer-wall SDK's Const: finds the app's resource ids by the names given to
// CyvenorFactory.setResouces.
package net.cyvenor.sdk;

public final class Const {
	private Const() {
	}

	public static int getProperLayoutId(String name) throws UninitializedException {
		return getProperResId(name);
	}

	public static int getProperStringId(String name) throws UninitializedException {
		return getProperResId(name);
	}

	static int getProperResId(String name) throws UninitializedException {
		Integer id = CyvenorFactory.sResources != null ? CyvenorFactory.sResources.get(name) : null;
		if (id == null)
			throw new UninitializedException("No resource set for " + name);
		return id;
	}
}
