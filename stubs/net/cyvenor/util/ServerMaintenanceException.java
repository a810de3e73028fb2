// Stand-in for the offer-wall SDK's ServerMaintenanceException: the offer server is not available.
package net.cyvenor.util;

public class ServerMaintenanceException extends Exception {
	private static final long serialVersionUID = 1L;
}
