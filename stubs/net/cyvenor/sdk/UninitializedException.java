// Stand-in for the offer-wall SDK's UninitializedException: asked for a setting before it was set.
package net.cyvenor.sdk;

public class UninitializedException extends Exception {
	private static final long serialVersionUID = 1L;

	public UninitializedException(String message) {
		super(message);
	}
}
