/*
 * Provides one shared Gson that serializes only fields annotated with @Expose.
 */
package com.zenvetix.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtil {

	private static Gson gson;

	static{
		gson=new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	}

	public static Gson getJson(){
		return gson;
	}

	public static String toJson(Object o){
		String json = gson.toJson(o);
		return json;
	}
}
