/*
 * Implements the SDK Receiver callbacks and keeps per-name state in Android SharedPreferences.
 * getInstance hands out one cached instance per preferences name and sets the static Context that
 * every instance uses for storage. retrieve credits rewarded amounts as gold through
 * AppConfigRule. finalizeOnError saves each failed offer as a tab-separated line, which
 * getErrorTextLineList, getErrorsText and showErrors later turn into messages. A separate integer
 * under the amount key is read by getPoints and reduced by usePoints while holding the instance
 * lock.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.cyvenor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.Toast;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cyvenor.sdk.CyvenorFactory;
import net.cyvenor.sdk.Receiver;
import net.cyvenor.sdk.TapHistory;

public class MyReceiver implements Receiver {
	/**
	 * Preference key whose value holds all saved errors as newline-separated lines, newest first.
	 */
	private static final String PREF_ITEM_NAME_ERROR_CODE_ARRAY = "cyvenor_result_errors";
    /**
     * Read cap used by loadErrors, which stops once the count of kept lines is above this value.
     */
    private static final int SAVING_ERROR_MAX = 30;
	
	/**
	 * Prefix of every preferences file name. getSharedPreferencesName appends the instance's own
	 * suffix to it.
	 */
	protected static String PREF_NAME_USER_POINTS  = "cyvenor_sds_user_points";
	protected static String PREF_NAME_ITEM_AMOUNT = "amount";
	
	/**
	 * Shared by all instances and null until getInstance has run once. Every method that touches
	 * preferences or shows a toast depends on it.
	 */
	private static Context context = null;
	/**
	 * Cache with one instance per preferences name, so every caller using the same name shares one
	 * lock and one file.
	 */
	private static HashMap<String, MyReceiver> userMap = new HashMap<String, MyReceiver>();
	
	/**
	 * Suffix for the preferences file. Instances made through the public constructor keep
	 * "_default".
	 */
	private String preferencesName = "_default"; 
	
	public MyReceiver() {
	}
	
	private MyReceiver(String preferencesName) {
		this.preferencesName = preferencesName; 
	}
	
	/**
	 * A repeated name returns the cached instance, while a new name creates and caches one. The
	 * static context is replaced on every call, even when the instance already exists.
	 */
	public static final MyReceiver getInstance(Context context, String sharedPreferencesName) {
		MyReceiver.context = context;
		if (!userMap.containsKey(sharedPreferencesName)) {
			MyReceiver user = new MyReceiver(sharedPreferencesName);
			userMap.put(sharedPreferencesName, user);
		}
		return userMap.get(sharedPreferencesName);
	}
	
	/**
	 * 取得したポイントをゴールドとして加算します。</br>
	 * @param amount ポイントサーバより取得したポイント
	 */
	@Override
	public boolean retrieve(int amount, TapHistory tapHistory) {
	    WSWLog.i("获取金币:" + amount);
	    // The reward is added as gold through a new AppConfigRule on the current
	    // WSWAndEngineActivity. The amount key read by getPoints is left unchanged.
	    AppConfigRule rule = new AppConfigRule(WSWAndEngineActivity.getInstance());
        rule.addGold(amount);
		return true;
	}
	
	/**
	 * エラー時にM.SDKから呼び出され、エラー情報を保存します。
	 */
	@Override
	public boolean finalizeOnError(TapHistory tapHistory) {
        // Saves the failed offer so that getErrorTextLineList can report it later.
        addError(tapHistory);
        return true;
	}
	
	
	/**
	 * ポイントを取得します。</br>
	 * 指定されたユーザ名の、スレッドセーフなポイントを取得します。</br>
	 * ポイントの保存されている先は、PREF_NAME_ITEM_AMOUNT、スレッドセーフの為のロックは、
	 * synchronized(this)を使用しています。</br>
	 * @return 現在のポイント
	 */
	public int getPoints() {
		synchronized(this) {
            SharedPreferences pref = context.getSharedPreferences(getSharedPreferencesName(), 
                    Context.MODE_PRIVATE);
            int amountPoints = pref.getInt(PREF_NAME_ITEM_AMOUNT, 0); // 未設定の時は0を返す
            return amountPoints;
		}
	}
	
	/**
	 * ポイントの使用。</br>
	 * 指定されたユーザ名を使用して、スレッドセーフなポイントを使用します。</br>
	 * ポイントの保存されている先は、PREF_NAME_ITEM_AMOUNT、スレッドセーフの為のロックは、
	 * synchronized(this)を使用しています。</br>
	 * @param points 使いたいポイント
	 * @return 残りのポイント
	 */
	public int usePoints(int points) {
		synchronized(this) {
			SharedPreferences pref = context.getSharedPreferences(getSharedPreferencesName(), 
					Context.MODE_PRIVATE);

			int amountPoints = pref.getInt(PREF_NAME_ITEM_AMOUNT, 0); // 未設定の時は0を返す
			// The value is not checked against the balance, so it can drop below zero. For
			// example, 5 stored minus 8 requested stores and returns -3.
			amountPoints = amountPoints - points;
			
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt(PREF_NAME_ITEM_AMOUNT, amountPoints);
			// commit writes synchronously, so the new value is saved before the lock is released
			// and the remainder is returned.
			editor.commit();
	
			return amountPoints;
		}		
	}
	
	/**
	 * エラーをトースト表示します。
	 */
	public void showErrors() {
		String errorsString = getErrorsText();
		// Uses the static context, so the toast belongs to whichever Context the latest
		// getInstance call supplied.
		Toast toast = Toast.makeText(context, errorsString, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();	
	}
	
	/**
	 * エラーを改行区切りの文字列で返します。
	 */
	public String getErrorsText() {
		List<String> errorMessageList = getErrorTextLineList();	
		StringBuffer buf = new StringBuffer();
		for(String elm: errorMessageList) {
			// Every message, including the last, ends with a newline. With no saved errors the
			// result is an empty string.
			buf.append(elm).append("\n");
		}
		return buf.toString();
	}
	
	/**
	 * List<String>でエラー一覧を取得します。
	 */
	public List<String> getErrorTextLineList() {
		List<String> savedErrors =  loadErrors();
			
		List<String> messageList = new ArrayList<String>();
		for(String elm: savedErrors) {
			StringBuffer buf = new StringBuffer();
			// Fields are appId, appName, status and lastCode, separated by tabs. Missing fields
			// default to empty strings, and a missing status defaults to "201".
			String[] elms = elm.split("\t");
			String appId = elms.length >=1 ? elms[0]: "";
			String appName = elms.length >=2 ? elms[1]: "";
			String status = elms.length >=3 ? elms[2]: "201";
			String lastCode = elms.length >=4 ? elms[3]: "";
			try {
				int intStatus = Integer.parseInt(status);
				
				buf.append(appId).append(":").append(appName).append(":");
				
				// For example, "a1\tGame\t500\tE9" becomes "a1:Game: error 500:E9", while status
				// 201 or 202 replaces the error code with a fixed text.
				if (201 == intStatus) {
					buf.append(" installed by another media!");
				} else if (202 == intStatus) {
					buf.append(" already installed!");
				} else{
					buf.append(" error ").append(status).append(":").append(lastCode);
				}
				messageList.add(buf.toString());
			} catch(NumberFormatException e) {
				// 解析できない行は無視する
			}
		}
		
		return messageList;			
	}
	
	
	/**
	 * 結果返しを実行。</br>
	 * スレッドセーフで、結果返しを実行します。</br>
	 * スレッドセーフの為のロックは、synchronized(this)を使用しています。</br>
	 * @return 成功時は0、失敗時は-1
	 */
	public int confirmOfferResultAll() {
		synchronized(this) {
			try {
				// Returns 0 when runInstallReport completes. Any exception is printed, and -1 is
				// returned instead.
				CyvenorFactory.runInstallReport();
				return 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return -1;
		}
	}
	
	/**
	 * エラーに追加します。</br>
	 * 引数のエラーを、保存済みのエラーの先頭に追加して保存します。</br>
	 * @param tapHistory エラーの情報
	 */
	private void addError(TapHistory tapHistory) {
		StringBuffer buf = new StringBuffer();
		
		// Null values become empty strings and the others are trimmed, so each line keeps its four
		// tab-separated fields in order.
		String appName = tapHistory.getAppName() == null ? "" :tapHistory.getAppName().trim();
		String appId = tapHistory.getAppId() == null ? "" : tapHistory.getAppId().trim();
		String status = String.valueOf(tapHistory.getStatus());
		String lastCode = tapHistory.getErrorCode() == null ? "" : tapHistory.getErrorCode().trim();
		buf.append(appId).append("\t").append(appName).append("\t").append(status).append("\t").append(lastCode).append("\n");
		
		// The new line goes first and the saved lines follow, which keeps the list newest first.
		// Because the saved lines come from loadErrors, lines past its cap are dropped on the next
		// write.
		List<String> savedErrors =  loadErrors();
		
		for(String line: savedErrors) {
			buf.append(line).append("\n");
		}

		SharedPreferences pref = context.getSharedPreferences(getSharedPreferencesName(), 
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(PREF_ITEM_NAME_ERROR_CODE_ARRAY, buf.toString());
		editor.commit();	
	}
	
	/**
	 * エラーを読み込みます。
	 * スレッドセーフの為のロックは、synchronized(this)を使用しています。</br>
	 * @return 保存されているエラーの行
	 */
	private List<String> loadErrors() {
		synchronized(this) {
			List<String> retList = new ArrayList<String>();
			SharedPreferences pref = context.getSharedPreferences(getSharedPreferencesName(), 
					Context.MODE_PRIVATE);
			String savedErrorsStr = pref.getString(PREF_ITEM_NAME_ERROR_CODE_ARRAY, "");
			// An empty stored value splits into a single empty string, which the blank check below
			// skips.
			String[] errorStrArray = savedErrorsStr.split("\n");
			
			int errorCount = 0;
			for(String errorStr: errorStrArray) {
				// The check runs before the count rises, so at most 31 non-blank lines are
				// returned.
				if (errorCount > SAVING_ERROR_MAX) break;
				if (errorStr.trim().length() > 0) {
					errorCount++;
					retList.add(errorStr);
				}
			}
			return retList;
		}
	}
	
	/**
	 * ユーザの持っている共有領域の名前を返します。</br>
	 * @return PREF_NAME_USER_POINTS + preferencesName
	 */
	private String getSharedPreferencesName() {
		// E.g. name "_default" gives "cyvenor_sds_user_points_default".
		return new StringBuffer(PREF_NAME_USER_POINTS).append(preferencesName).toString();
	}
}
