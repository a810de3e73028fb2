package com.zenvetix.andengine.resource;

/**
 * Owner of the resources being loaded (a scene); a child scene's owner chain goes up to its
 * top-level scene.
 */
public interface IResourceListener {
	/**
	 * Null ends the chain. Lookups then go to the global owner and the other owners.
	 */
	IResourceListener getParent();
}
