/*
 * Activity built on the layout activity that adds static ad and analytics flags and static dialog
 * helpers, all reaching the Activity through the singleton in WSWAndEngineActivity. When the game
 * resumes on a shop screen, it checks the network and warns the player if they are offline. The
 * quit helpers either consume a one-time flag and show nothing, or ask the player to confirm and
 * then kill the process. Back goes to the current scene when there is one, and otherwise to the
 * framework.
 */
package com.zenvetix.andengine;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zenvetix.andengine.util.NetUtil;

public class WSWAndengineAnalyticsEmbeddedAdsActivity extends WSWAndEngineLayoutActivity {
	public static String sFlurryAppId = null;
	public static boolean sFlurryTraceEvents = false;
	public static boolean sFlurryTraceSceneTransition = false;
	public static boolean sSponsorPayAdvertiser = true;
	/**
	 * Starts true, so the first showQuitMessage call only clears it; later calls show the dialog.
	 */
	public static boolean sChartBoostInstitialAdShownWhenQuit = true;
	
	@Override
	protected void onPostCreate() {
		
	}
	
	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		
		// These null checks cover a resume that happens before onCreateResources has built the
		// scene manager.
		if(mSceneManager != null && mSceneManager.getCurrentScene() != null){
			if(mSceneManager.getCurrentScene().isShopScreen){
				requestNewCoinsFromSP();
			}
		}
	}
	
	/**
	 * Does nothing while online. When offline, it posts the warning dialog to the UI thread,
	 * because Android dialogs must be shown there.
	 */
	public static void requestNewCoinsFromSP() {
		if (!NetUtil.isOnline(WSWAndEngineActivity.getInstance())) {
			WSWAndEngineActivity.getInstance().runOnUiThread(
			   new Runnable() {
				   public void run() {
					      AlertDialog.Builder builder = new AlertDialog.Builder(WSWAndEngineActivity.getInstance());
					      // If mCurrencyName was never set, string concatenation makes the message
					      // read "null".
					      builder.setMessage("Please turn on the network to get more free " + SponsorPayLib.mCurrencyName + " ...");
					      builder.setTitle("No Network Available");
					      builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int which) {
					               dialog.dismiss();
					           }
					      });
					      AlertDialog alert = builder.create();
					      alert.show();
					}
			   });
		}
	}
	
	/**
	 * Runs the same offline check and shows the same dialog as requestNewCoinsFromSP.
	 */
	public static void requestAppWallOrIntertitials() {
		if (!NetUtil.isOnline(WSWAndEngineActivity.getInstance())) {
			WSWAndEngineActivity.getInstance().runOnUiThread(
			   new Runnable() {
				   public void run() {
					      AlertDialog.Builder builder = new AlertDialog.Builder(WSWAndEngineActivity.getInstance());
					      builder.setMessage("Please turn on the network to get more free " + SponsorPayLib.mCurrencyName + " ...");
					      builder.setTitle("No Network Available");
					      builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int which) {
					               dialog.dismiss();
					           }
					      });
					      AlertDialog alert = builder.create();
					      alert.show();
					}
			   });
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onBackPressed() {
		// Unlike the base class, this falls back to the default Back behaviour when there is no
		// current scene.
		if(mSceneManager != null && mSceneManager.getCurrentScene() != null){
			mSceneManager.getCurrentScene().onPressBack();
		}else{
			super.onBackPressed();
		}
	}

	@Override
	protected int getLayoutID() {
		return 0;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return 0;
	}
	
	/**
	 * Builds the dialog directly instead of posting it, so callers must already be on the UI
	 * thread.
	 */
	public static void showQuitMessage(String pTitle, String pMsg, String yesText, String noText) {
		// The first call only consumes the flag; dialogs appear from the second call onward.
		if(sChartBoostInstitialAdShownWhenQuit){
			sChartBoostInstitialAdShownWhenQuit = false;
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(WSWAndEngineActivity.getInstance());
		    builder.setMessage(pMsg);
		    builder.setTitle(pTitle);
		    builder.setNegativeButton(noText, new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		               dialog.dismiss();
		           }
		    });
		    builder.setPositiveButton(yesText, new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		               dialog.dismiss();
		               // Confirming ends the process through killMyself, while declining only
		               // closes the dialog.
		               WSWAndEngineActivity.getInstance().killMyself();
		           }
		    });
	
		    AlertDialog alert = builder.create();
		    alert.show();
		}
	}
	
	//控制是否显示广告//如果不需要显示广告，不这么传参数只需要把sChartBoostInstitialAdShownWhenQuit = false就可以了
	public static void showQuitMessage(String pTitle, String pMsg, String yesText, String noText, boolean isShowCBAD) {
		// When isShowCBAD is false, the dialog always shows and the flag is left untouched; when
		// it is true, this behaves like the four-argument overload.
		if(isShowCBAD && sChartBoostInstitialAdShownWhenQuit){
			sChartBoostInstitialAdShownWhenQuit = false;
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(WSWAndEngineActivity.getInstance());
		    builder.setMessage(pMsg);
		    builder.setTitle(pTitle);
		    builder.setNegativeButton(noText, new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		               dialog.dismiss();
		           }
		    });
		    builder.setPositiveButton(yesText, new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		               dialog.dismiss();
		               WSWAndEngineActivity.getInstance().killMyself();
		           }
		    });
	
		    AlertDialog alert = builder.create();
		    alert.show();
		}
	}
	
	/**
	 * Always shows the dialog and ignores the flag; it is also built directly, so callers must be
	 * on the UI thread.
	 */
	public static void showQuitGame(String pTitle, String pMsg, String yesText, String noText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(WSWAndEngineActivity.getInstance());
	    builder.setMessage(pMsg);
	    builder.setTitle(pTitle);
	    builder.setNegativeButton(noText, new DialogInterface.OnClickListener() {
	           @Override
	           public void onClick(DialogInterface dialog, int which) {
	               dialog.dismiss();
	           }
	    });
	    builder.setPositiveButton(yesText, new DialogInterface.OnClickListener() {
	           @Override
	           public void onClick(DialogInterface dialog, int which) {
	               dialog.dismiss();
	               WSWAndEngineActivity.getInstance().killMyself();
	           }
	    });

	    AlertDialog alert = builder.create();
	    alert.show();
	}
}
