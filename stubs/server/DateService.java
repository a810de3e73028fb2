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
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;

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
		try {
			sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		} catch (BindException e) {
			return;
		}
		sServer.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		sServer.setExecutor(Executors.newCachedThreadPool());
		sServer.start();
	}
}
