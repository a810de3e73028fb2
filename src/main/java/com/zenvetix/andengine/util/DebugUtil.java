/*
 * Writes Android debug and info log lines tagged "WSW." plus the module name, e.g. WSW.SCENE.
 */
package com.zenvetix.andengine.util;

import android.util.Log;

/**
 * Engine debug log, tagged by module.
 */
public class DebugUtil {

	public enum Module {
		ALL, SCENE, RESOURCE
	}

	public static void d(Module module, String msg) {
		Log.d("WSW." + module.name(), msg);
	}

	public static void i(Module module, String msg) {
		Log.i("WSW." + module.name(), msg);
	}
}
