// Stand-in for the offer-wall SDK's WaitingListenerInterface: told when the user cancels a Waiting dialog.
package net.cyvenor.util;

public interface WaitingListenerInterface {
	void manageWaitingCancelation();
}
