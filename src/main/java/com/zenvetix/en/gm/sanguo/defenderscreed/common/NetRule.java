/*
 * Static helpers for HTTP traffic and network checks. Both GetServiceData forms send a GET with
 * fixed headers, read the whole body byte by byte and decode it as UTF-8; on any exception they
 * log the error and return null. getServiceData sends its data string as a POST body and joins the
 * response lines. GetServicePath supplies a base address from a string resource, and
 * VolidateConnectInternetState reports whether a connection is up.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

public class NetRule
{
	/**
	 * 获取远程数据
	 * 
	 * @param pPath
	 * @param secondTimes
	 * @return
	 */
	public static String GetServiceData(String pPath, int secondTimes)
	{
		try
		{
			URL serverUrl = new URL(pPath);
			URLConnection connection = serverUrl.openConnection();
			connection.setRequestProperty("Charset", "UTF-8");
			connection.setRequestProperty("auth", "YOUR_AUTH_TOKEN");
			// The timeout is given in seconds and set in milliseconds. For example, 5 becomes
			// 5000. It limits only the connect phase.
			connection.setConnectTimeout(secondTimes * 1000);
			InputStream inputStream = connection.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(inputStream);
			// 50 is just the starting capacity; the buffer grows as bytes are appended.
			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			while ((current = bis.read()) != -1)
			{
				baf.append((byte) current);
			}
			// Bytes are collected first and decoded once, so multi-byte UTF-8 characters that span
			// reads stay intact.
			return EncodingUtils.getString(baf.toByteArray(), "UTF-8");

		}
		catch (Exception e)
		{
			WSWLog.i("Error:从服务器获取数据报错:" + pPath + " message:" + e.getMessage());
		}
		return null;
	}

	/**
	 * 获取远程数据
	 * 
	 * @param pPath
	 * @return
	 */
	public static String GetServiceData(String pPath)
	{

		try
		{
			URL serverUrl = new URL(pPath);
			URLConnection connection = serverUrl.openConnection();
			connection.setRequestProperty("Charset", "UTF-8");
			connection.setRequestProperty("auth", "YOUR_AUTH_TOKEN");
			// Same as the overload above, with a fixed 10-second connect timeout.
			connection.setConnectTimeout(1000 * 10);
			InputStream inputStream = connection.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(inputStream);
			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			while ((current = bis.read()) != -1)
			{
				baf.append((byte) current);
			}
			/* Convert the Bytes read to a String. */
			return EncodingUtils.getString(baf.toByteArray(), "UTF-8");

		}
		catch (Exception e)
		{
			WSWLog.i("Error:从服务器获取数据报错:" + pPath + " message:" + e.getMessage());
		}
		return null;
	}

	/**
	 * Reads the service_data_path string resource through the shared activity instance.
	 */
	public static String GetServicePath()
	{
		String pathString = WSWAndEngineActivity.getInstance().getString(R.string.service_data_path);

		return pathString;
	}

	/**
	 * 返回网络是否可用
	 * 
	 * @return
	 */
	public static boolean VolidateConnectInternetState()
	{
		ConnectivityManager manager = (ConnectivityManager) WSWAndEngineActivity.getInstance().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Returns true only when an active network exists, is connected and also reports itself as
		// available; no active network gives false.
		if (info != null && info.isConnected())
		{
			return info.isAvailable();
		}
		return false;
	}

	/**
	 * 获取网络数据
	 * 
	 * @param pPath
	 * @param pData
	 * @return
	 */
	public static String getServiceData(String pPath, String pData)
	{

		String urlStr = pPath;
		String username = pData;

		String param = username;

		HttpURLConnection url_conn = null;
		StringBuffer strBuff = null;
		try
		{
			try
			{
				URL url = new URL(urlStr);
				url_conn = (HttpURLConnection) url.openConnection();
				url_conn.setRequestMethod("POST");
				url_conn.setDoOutput(true);
				url_conn.setConnectTimeout(1000 * 10);
				OutputStream out = url_conn.getOutputStream();
				// The whole data string is sent as the raw POST body, encoded as UTF-8 bytes.
				out.write(param.getBytes("utf-8"));
				out.flush();
				out.close();

				InputStream in = url_conn.getInputStream();
				BufferedReader read = new BufferedReader(new InputStreamReader(in));
				// strBuff is created only after the response stream opens, so a failure before
				// that point leaves it null.
				strBuff = new StringBuffer();
				String valueString = read.readLine();
				while (valueString != null)
				{
					// readLine strips line endings, so a multi-line response comes back as one
					// joined line.
					strBuff.append(valueString);
					valueString = read.readLine();
				}
				System.out.println(strBuff);
			}
			catch (Exception e)
			{
				// Errors are printed and not rethrown, so the method still reaches its return.
				System.out.println("" + e.getMessage());
			}
		}
		finally
		{
			if (url_conn != null)
			{
				// Runs whether or not an exception occurred, releasing the connection once one was
				// opened.
				url_conn.disconnect();
			}
		}

		// 出错时返回已读到的内容，未读到任何内容则返回空串
		return strBuff == null ? "" : EncodingUtils.getString(strBuff.toString().getBytes(), "UTF-8");
	}
}
