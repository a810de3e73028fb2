// Stand-in for android.net.http.AndroidHttpClient, which Android 15 no longer has: the same HttpClient,
// built on httpclient 4.5. Plain http only (https needs classes that Android's own old copies shadow),
// 20 s timeouts, no redirects and no cookies.
package android.net.http;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

@SuppressWarnings("deprecation")
public final class AndroidHttpClient implements HttpClient {
	/**
	 * Android's own AndroidHttpClient waits 60 seconds on connects and socket reads; this stub
	 * gives up after 20 seconds.
	 */
	private static final int TIMEOUT_MS = 20 * 1000;

	private final CloseableHttpClient mDelegate;

	private AndroidHttpClient(CloseableHttpClient delegate) {
		mDelegate = delegate;
	}

	/**
	 * Opens no connection; that waits for the first execute.
	 */
	public static AndroidHttpClient newInstance(String userAgent) {
		RequestConfig config = RequestConfig.custom()
				.setConnectTimeout(TIMEOUT_MS)
				.setSocketTimeout(TIMEOUT_MS)
				.setRedirectsEnabled(false)
				.build();
		PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory())
						.build());
		// Android's class refuses requests made on the main looper thread and has a close method.
		// This stub installs no such thread check and has no close, so its pooled connections are
		// never released here.
		return new AndroidHttpClient(HttpClientBuilder.create()
				.setConnectionManager(manager)
				.setDefaultRequestConfig(config)
				.setUserAgent(userAgent)
				.disableCookieManagement()
				.build());
	}

	public HttpParams getParams() {
		return mDelegate.getParams();
	}

	public ClientConnectionManager getConnectionManager() {
		return mDelegate.getConnectionManager();
	}

	public HttpResponse execute(HttpUriRequest request) throws IOException, ClientProtocolException {
		return mDelegate.execute(request);
	}

	public HttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException, ClientProtocolException {
		return mDelegate.execute(request, context);
	}

	public HttpResponse execute(HttpHost target, HttpRequest request) throws IOException, ClientProtocolException {
		return mDelegate.execute(target, request);
	}

	public HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context)
			throws IOException, ClientProtocolException {
		return mDelegate.execute(target, request, context);
	}

	public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler)
			throws IOException, ClientProtocolException {
		return mDelegate.execute(request, responseHandler);
	}

	public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context)
			throws IOException, ClientProtocolException {
		return mDelegate.execute(request, responseHandler, context);
	}

	public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler)
			throws IOException, ClientProtocolException {
		return mDelegate.execute(target, request, responseHandler);
	}

	public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler,
			HttpContext context) throws IOException, ClientProtocolException {
		return mDelegate.execute(target, request, responseHandler, context);
	}
}
