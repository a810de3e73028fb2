/*
 * Android dialogs and shutdown steps that game scenes run through the activity singleton. The two
 * confirm dialogs call runConfirm on the given IConfirmScene only when the positive button is
 * pressed; the negative button has an empty listener, so the dialog just closes. The quit helper
 * shows nothing: it saves the app configuration and then asks the activity to hide its ad.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.LogoScene;

/**
 * 系统提示框
 */
public class WSWSystem {

	// ===========================================================
	// Methods
	// ===========================================================
	
	/**
	 * 显示购买确认框
	 * @param mIcConfirmScene
	 */
	public static void showBuyDialog(final IConfirmScene mIcConfirmScene,
			String title, String message) {
		// The activity singleton serves as the dialog context, so it must exist, and this must run
		// on its UI thread, as Android requires for building and showing dialogs.
		WSWAndEngineActivity mContext = WSWAndEngineActivity.getInstance();
		final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
				.setTitle(title).setMessage(message)
            .setPositiveButton(R.string.buy_confirm,
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                        int which) {
                	mIcConfirmScene.runConfirm();
                }
            })
            .setNegativeButton(R.string.buy_cancel,
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                        int which) {
                }
            }).create();
        alertDialog.show();
	}
	
	/**
	 * 显示抽卡确认框
	 * @param mIcConfirmScene
	 */
	public static void showCardDialog(final IConfirmScene mIcConfirmScene, String message) {
		WSWAndEngineActivity mContext = WSWAndEngineActivity.getInstance();
		// The title and button texts come from string resources; only the message changes from
		// call to call.
		final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
            .setTitle(R.string.card_title).setMessage(message)
            .setPositiveButton(R.string.card_confirm,
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                        int which) {
                	mIcConfirmScene.runConfirm();
                }
            })
            .setNegativeButton(R.string.card_cancel,
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                        int which) {
                }
            }).create();
        alertDialog.show();
	}
	
	/**
	 * 保存配置并隐藏广告
	 */
	public static void showQuitDialog() {
		AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
		// Saving comes first, so the configuration is already stored even if the ad step that
		// follows throws.
		mAppConfigRule.saveLastConfigInfo();
		//--------------------------
		// hideAD
		// 隐藏广告
		//--------------------------
		IActivityListener mActivity = (IActivityListener)WSWAndEngineActivity.getInstance();
		// The cast throws ClassCastException if the activity does not implement IActivityListener;
		// the ad type is read from the static LogoScene.mADType.
		mActivity.hideAD(LogoScene.mADType);
	}

}
