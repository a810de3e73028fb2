/*
 * Stand-in for the game's server-date service (R.string.service_data_path), which is not rebuilt. It
 * listens on 127.0.0.1 and answers every request with this machine's current day, in the day format
 * that DateTimeRule and GameConfig.GIVING_DAYS compare (yyyy-MM-dd), as plain text with no line break.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateService {
	public static final int PORT = 18090;

	private static HttpServer sServer;

	private DateService() {
	}

	/**
	 * Starts the service once for this process; a service already listening on the port is used as it is.
	 */
	public static synchronized void start() throws IOException {
		if (sServer != null) {
			return;
		}
		sServer = LocalServer.listen(PORT, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				LocalServer.reply(exchange, 200, "text/plain", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			}
		});
	}
}
