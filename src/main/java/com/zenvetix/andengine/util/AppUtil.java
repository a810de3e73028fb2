/*
 * Reads details of the running app's own package from PackageManager: the installed APK path and
 * the certificate from its first signature. Each method has an overload that uses the current
 * activity instance. Each returns null when there is no activity, the package lookup fails, or
 * parsing fails, printing the exception instead of throwing it.
 */
package com.zenvetix.andengine.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.zenvetix.andengine.WSWAndEngineActivity;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class AppUtil {

	public static String getApkFilePath() {
		return getApkFilePath(WSWAndEngineActivity.getInstance());
	}

	public static String getApkFilePath(Activity act) {
		String path = null;
		if (act != null) {
			String pkgName = act.getPackageName();
			PackageManager pm = act.getPackageManager();
			ApplicationInfo app = null; 
			try {
				app = pm.getApplicationInfo(pkgName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (app != null) {
				// sourceDir is the path of the installed base APK.
				path = app.sourceDir;
			}
		}
		return path;
	}

	public static X509Certificate getCertificate() {
		return getCertificate(WSWAndEngineActivity.getInstance());
	}

	/**
	 * Only signatures[0] is parsed, as encoded X.509 bytes; any further signers are ignored.
	 */
	public static X509Certificate getCertificate(Activity act) {
		X509Certificate certificate = null;
		if (act != null) {
			String pkgName = act.getPackageName();
			PackageManager pm = act.getPackageManager();
			PackageInfo app = null; 
			try {
				app = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (app != null && app.signatures != null && app.signatures.length > 0) {
				Signature sig = app.signatures[0];
				try {
					CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
					byte[] signature = sig.toByteArray();
					ByteArrayInputStream stream = new ByteArrayInputStream(signature);
					certificate = (X509Certificate) certFactory.generateCertificate(stream);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return certificate;
	}
}
