// Stand-in for the offer-wall SDK's Receiver: the app's reward and error callbacks. The stand-in SDK has
// no offers, so it never calls them.
package net.cyvenor.sdk;

public interface Receiver {
	boolean retrieve(int amount, TapHistory tapHistory);

	boolean finalizeOnError(TapHistory tapHistory);
}
