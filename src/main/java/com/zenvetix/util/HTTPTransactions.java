/*
 * Runs form-encoded HTTP POST requests on a background thread through one shared client and
 * delivers each successful response body to the callback stored at the slot of its transaction id.
 * init must run first, because it creates the callbacks array that onPostExecute indexes. A caller
 * puts a callback in callbacks[id] and then executes HTTPPostTask with the URL, the id and
 * optional "key=value" strings. doInBackground prefixes the body with "id," so onPostExecute, on
 * the UI thread, can split the id back off and pick the slot. Failed requests return null and
 * reach no callback.
 */
package com.zenvetix.util;

import android.app.Activity;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

/* Sends HTTP POST queries in the background and hands the responses to callbacks indexed by transaction id.
 */
public class HTTPTransactions {

	public interface IResponseCallback{
		public void onResult(String result);
	}

	/**
	 * Created when the class loads; init creates a new client only if this is null.
	 */
	private static HttpClient httpClient = AndroidHttpClient.newInstance("Android");
	/**
	 * Indexed by transaction id, so ids must lie in 0..maxSupportedTransactions-1 as sized by
	 * init.
	 */
	public static IResponseCallback callbacks[];

	private static Activity theContext;

	/**
	 * Each call allocates a fresh array, which drops every callback registered before it.
	 */
	public static void init(Activity context, int maxSupportedTransactions){
		
		if (httpClient==null)
			httpClient = AndroidHttpClient.newInstance("Android");
		callbacks = new IResponseCallback[maxSupportedTransactions];

		theContext = context;
	}

	/* params: url, transaction id, then "key=value" post parameters */
	static class HTTPPostTask extends AsyncTask<String, Long, String> {
		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
			HttpPost httppost = new HttpPost(url);

			try {
				// A non-numeric id throws NumberFormatException, which the final catch handles by
				// returning null.
				int count=Integer.parseInt(params[1]);
				if (params.length>2){
					List<NameValuePair> postParameters = new ArrayList<NameValuePair>(params.length-2);
					for (int i=2;i<params.length;i++) {
						String s = params[i];
						// "name=bob" gives two fields and is added; "q=a=b" gives three and
						// "flag=" gives one, because split drops trailing empty strings, so both
						// are logged and skipped.
						String[] fields = s.split("=");
						if (fields.length==2) {
							postParameters.add(new BasicNameValuePair(fields[0], fields[1]));
						}
						else {
							Log.e("HTTP", "error format for post parameter "+s+", ignoring to be added in parameter list...");
						}
					}
					UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(
							postParameters, "UTF-8");
					httppost.setEntity(formEntity);
				}
				HttpResponse response = httpClient.execute(httppost);

				StatusLine statusLine = response.getStatusLine();
				// Only status 200 reads the body; any other code, including other 2xx codes, leads
				// to a null result.
				if (statusLine.getStatusCode() == 200) {
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					response.getEntity().writeTo(os);
					os.close();
					String resp = os.toString("UTF-8");
					// For example, id 3 and body "1" produce "3,1".
					resp=count+","+resp;
					return resp;
				} else {
					// Closes the connection.
					response.getEntity().getContent().close();
					Log.e("HTTP", "error HTTP status code:"+statusLine.getReasonPhrase());
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Log.e("HTTP", "ClientProtocolException: " + e.getMessage());
			} catch (IOException e) {
				e.printStackTrace();
				Log.e("HTTP", "IOException: " + e.getMessage());
			} catch (Exception e) {
				// Any exception not caught above, including the id parse failure, ends here and
				// yields null.
				Log.e("HTTP", "Exception: transaction id is not integer!");
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A null result means the request failed, and no callback runs.
			if (result!=null){
				Log.i("HTTP", "response from init order info: "+result);
				// Split only at the first comma, so the body may itself contain commas.
				String[] baseRes=result.trim().split(",", 2);
				if (baseRes.length==2){
					// Turns the id prefix back into the slot index.
					int count=Integer.parseInt(baseRes[0].trim());
					Log.d("HTTP", "transaction id:"+count);
					// If no callback is registered for this id, the response is logged and then
					// dropped.
					if (callbacks[count]!=null){
						callbacks[count].onResult(baseRes[1].trim());
					}
				}
			}
		}
	}
	
}
