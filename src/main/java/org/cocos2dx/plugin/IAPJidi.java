/*
 * Implements the InterfaceIAP payment plugin on top of UCGameSdk and SDKCore. configDeveloperInfo
 * registers callbacks and initializes the SDK, and payForProduct hands the product table to
 * addPayment on the main thread. addPayment maps the numeric payCode to a pay code, amount and
 * display name and stores them in the shared Intent data. It then either pays at once or, for the
 * 0.1 packs, asks first through a CustomDig. Results come back through mOnSDKCallbackListener or
 * the dialog and go out through payResult (0 success, 1 failure, 2 cancel); the constructor also
 * counts launches in SharedPreferences and derives a carrier from the subscriber id.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import java.util.HashMap;
import java.util.Hashtable;

import org.cocos2dx.libIAPUcpay.R;

public class IAPJidi implements InterfaceIAP {
	private static final String LOG_TAG = "IAPJidi";
	private Context mContext;
	/**
	 * Static and set by each constructor call, so payResult reports against whichever instance was
	 * built last.
	 */
	private static IAPJidi mJiDi = null;
	/**
	 * Static, so setDebugMode on any instance turns LogD and LogE on or off for all of them.
	 */
	private static boolean mbDebug = false;
	/**
	 * Product table of the current payment, shared between payForProduct and the main-thread task
	 * it posts.
	 */
	private static Hashtable<String, String> curProductInfo = null;

	// 计费点数
	public static final int PAY_INDEX_DIAMOND1 = 1;
	public static final int PAY_INDEX_DIAMOND2 = 2;
	public static final int PAY_INDEX_DIAMOND3 = 3;
	public static final int PAY_INDEX_DIAMOND4 = 4;
	public static final int PAY_INDEX_DIAMOND5 = 5;
	public static final int PAY_INDEX_FISH_LIBAO = 6;
	public static final int PAY_INDEX_EXIT_LIBAO = 7;
	public static final int PAY_INDEX_FISH_LIBAO2 = 8;
	public static final int PAY_INDEX_FISH_LIBAO3 = 9;
	public static final int PAY_INDEX_DENGLU_LIBAO = 10;
	public static final int PAY_INDEX_FIRST_LIBAO = 11;
	public static final int PAY_INDEX_MAINMENU_LIBAO = 12;
	public static final int PAY_INDEX_MIDWAY_LIBAO = 13;
	public static final int PAY_INDEX_ONECENT = 14;

	/**
	 * addPayment picks one of these per index, and several share a value: indices 6, 8, 9 and 14
	 * all send "006", and 7 and 10 through 13 all send "009".
	 */
	public static final String PAY_TYPE_DIAMOND1 = "005";
	public static final String PAY_TYPE_DIAMOND2 = "002";
	public static final String PAY_TYPE_DIAMOND3 = "003";
	public static final String PAY_TYPE_DIAMOND4 = "004";
	public static final String PAY_TYPE_DIAMOND5 = "008";
	public static final String PAY_TYPE_FISH_LIBAO = "006";
	public static final String PAY_TYPE_EXIT_LIBAO = "009";
	public static final String PAY_TYPE_FISH_LIBAO2 = "006";
	public static final String PAY_TYPE_FISH_LIBAO3 = "006";
	public static final String PAY_TYPE_DENGLU_LIBAO = "009";
	public static final String PAY_TYPE_FIRST_LIBAO = "009";
	public static final String PAY_TYPE_MAINMENU_LIBAO = "009";
	public static final String PAY_TYPE_MIDWAY_LIBAO = "009";
	public static final String PAY_TYPE_ONECENT = "006";

	/**
	 * Copied into eventId by addPayment for the analytics map.
	 */
	public static final String PAY_ANA_DIAMOND1 = "shop1";
	public static final String PAY_ANA_DIAMOND2 = "shop2";
	public static final String PAY_ANA_DIAMOND3 = "shop3";
	public static final String PAY_ANA_DIAMOND4 = "shop4";
	public static final String PAY_ANA_DIAMOND5 = "shop5";
	public static final String PAY_ANA_FISH_LIBAO = "xinshou1";
	public static final String PAY_ANA_EXIT_LIBAO = "tuichu_libao";
	public static final String PAY_ANA_FISH_LIBAO2 = "xinshou2";
	public static final String PAY_ANA_FISH_LIBAO3 = "xinshou3";
	public static final String PAY_ANA_DENGLU_LIBAO = "denglu_libao";
	public static final String PAY_ANA_FIRST_LIBAO = "shouci_libao";
	public static final String PAY_ANA_MAINMENU_LIBAO = "caidan_libao";
	public static final String PAY_ANA_MIDWAY_LIBAO = "tanchu_libao";
	public static final String PAY_ANA_ONECENT = "1maoqian";

	/**
	 * Copied into price by addPayment; the order amount sent to SDKCore comes from the payPrice
	 * string in the same switch case, not from these.
	 */
	public static final int PAY_PRICE_DIAMOND1 = 30;
	public static final int PAY_PRICE_DIAMOND2 = 4;
	public static final int PAY_PRICE_DIAMOND3 = 6;
	public static final int PAY_PRICE_DIAMOND4 = 8;
	public static final int PAY_PRICE_DIAMOND5 = 10;
	public static final int PAY_PRICE_EXIT_LIBAO = 10;
	public static final float PAY_PRICE_FISH_LIBAO = 0.1f;
	public static final float PAY_PRICE_FISH_LIBAO2 = 0.1f;
	public static final float PAY_PRICE_FISH_LIBAO3 = 0.1f;
	public static final int PAY_PRICE_FIRST_LIBAO = 10;
	public static final int PAY_PRICE_DENGLU_LIBAO = 10;
	public static final int PAY_PRICE_MAINMENU_LIBAO = 10;
	public static final int PAY_PRICE_MIDWAY_LIBAO = 10;
	public static final float PAY_PRICE_ONECENT = 0.1f;

	public static final int PAY_PRICE_LIBAO = 10;

	/**
	 * Tag and price of the most recently selected item; addPayment overwrites them for every known
	 * payCode and leaves them as they were for an unknown one.
	 */
	String eventId = PAY_ANA_DIAMOND1;
	float price = PAY_PRICE_DIAMOND1;
	boolean exitGame = false;

	/**
	 * Pay request built by addPayment and read by the dialog's confirm handler at click time, so
	 * it must be set before showDialog runs.
	 */
	Intent data;
	/**
	 * Passed to SDKCore.pay and also registered in configDeveloperInfo; every SDK error is
	 * reported as failure (1).
	 */
	SDKCallbackListener mOnSDKCallbackListener = new SDKCallbackListener() {
		public void onErrorResponse(SDKError error) {
			payResult(1,
					"mOnSDKCallbackListener Failed");
		}

		// Type 100 is only logged, type 101 is reported as success (0), and any other type reports
		// nothing.
		public void onSuccessful(int code, Response response) {
			if (response.getType() == 100) {
				LogD("init onSuccessful!");
			}
			if (response.getType() == 101) {
				response.setMessage("00");
				payResult(0,
						"mOnSDKCallbackListener onSuccessful PAYRESULT_SUCCESS");
			}
		}
	};

	UCCallbackListener<String> mOnCallbackListener = new UCCallbackListener<String>() {

		@Override
		public void callback(int statuscode, String data) {

			switch (statuscode) {
			default:
				break;
			}
		}

	};

	/**
	 * Carrier codes that getCarrietType stores in the static mCarrietType; UNKNOWN covers missing,
	 * short, non-460 or unparsable subscriber ids.
	 */
	public static int CARRIET_TYPE_UNKNOWN = 0;
	public static int CARRIET_TYPE_CM = 1;
	public static int CARRIET_TYPE_CU = 2;
	public static int CARRIET_TYPE_CT = 3;
	/**
	 * Preference file and keys read by initSharePreferences; only PLAY_GAME_TIME is written in
	 * this class.
	 */
	public static String SHAREPREFERENCES_NAME = "JIDI_UMENG";
	public static String OPEN_GAME_TIME_KEY = "key_times";
	public static String GETLUCK_TYPE_KEY = "key_type";
	public static String PLAY_GAME_TIME = "key_gametimes";
	public static int mCarrietType;
	SharedPreferences mSharedPreferences = null;

	/**
	 * Static and relies on mJiDi having been set by a constructor; ret follows the class-wide
	 * codes 0 success, 1 failure, 2 cancel.
	 */
	private static void payResult(int ret, String msg) {
		IAPWrapper.onPayResult(mJiDi, ret, msg);
		LogD("IAPJiDi payResult : " + ret + " msg : " + msg);
	}

	/**
	 * Values of mGetLuckType; GETLUCK_UNKNOWN is the default when no type was stored, and
	 * DEFAULT_GETLUCK_TIME is the default launch threshold.
	 */
	private final int GETLUCK_FROM_CONFIG = 0;
	private final int GETLUCK_ON = 1;
	private final int GETLUCK_OFF = 2;
	private final int GETLUCK_BYTIMES = 3;
	private final int GETLUCK_UNKNOWN = 99;
	private final int DEFAULT_GETLUCK_TIME = 999999;
	private int mGetLuckType = GETLUCK_FROM_CONFIG;
	private int mGetDefaultTime = DEFAULT_GETLUCK_TIME;
	private int mPlayGameTimes = 0;
	public String mSubscriberId = null;

	/**
	 * Preferences are read before getCarrietType, which fetches the subscriber id on first use
	 * because mSubscriberId starts null.
	 */
	IAPJidi(Context context) {
		mContext = context;
		mJiDi = this;
		initSharePreferences();
		getCarrietType();
	}

	/**
	 * The confirm branch casts mContext to Activity, so it must be one; the dialog is not
	 * cancelable, so it closes only through one of its two buttons.
	 */
	public void showDialog() {
		CustomDig customDig = new CustomDig(mContext);
		customDig.setCancelable(false);
		customDig.setOnCallbackListener(new OnCallbackListener() {
			@Override
			public void onClick(int id) {
				// Cancel reports 2 without calling the SDK; any other id, the OK button, starts
				// the payment with the stored Intent.
				if (id == R.id.btn_cancel) {
					payResult(2,
							"mOnSDKCallbackListener btn_cancel PAYRESULT_CANCEL");
				} else {
					try {
						SDKCore.pay((Activity) mContext, data,
								mOnSDKCallbackListener);
					} catch (Exception e1) {
						payResult(
								1,
								"mOnSDKCallbackListener Exception PAYRESULT_FAIL");
					}
				}
			}
		});
		customDig.show();
	}

	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
		LogD("IAPJiDi configDeveloperInfo " + cpInfo.toString());
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// 设置页面返回监听
				UCGameSdk.defaultSdk().setCallback(1,
						mOnSDKCallbackListener);
				UCGameSdk.defaultSdk().setCallback(
						0, mOnCallbackListener);
				try {
					Bundle bundle = new Bundle();
					String app_id = "";

					String app_key = "";

					bundle.putString("app_id", app_id);
					bundle.putString("app_key", app_key);
					UCGameSdk.defaultSdk().init((Activity) mContext,
							bundle);
				} catch (Exception e) {
				}
			}
		});
	}

	@Override
	public void payForProduct(Hashtable<String, String> cpInfo) {
		curProductInfo = cpInfo;
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				addPayment(curProductInfo);
			}
		});
	}

	/**
	 * Outside the inner pay call, any exception, for example a NumberFormatException for payCode
	 * "abc", ends in payResult(1, "Pay failed").
	 */
	protected void addPayment(Hashtable<String, String> cpInfo) {
		try {
			LogD("IAPJiDi addPayment " + cpInfo.toString());

			curProductInfo = cpInfo;
			String id = curProductInfo.get("payCode");
			// A missing or empty payCode fails at once without touching data, eventId or price.
			if (id == null || id.length() == 0) {
				payResult(1, "product id error");
				return;
			}

			// Defaults used when no case matches: the index-1 pay code and name with amount
			// "10.0".
			String payName = "星星x150";
			String payId = PAY_TYPE_DIAMOND1;
			String payPrice = "10.0";
			boolean isOneCent = false;
			// Example: payCode "6" selects "006" with amount "0.1" and sets isOneCent, so the
			// dialog is shown; "2" selects "002" with "4.0" and pays directly.
			switch (Integer.valueOf(id)) {
			case PAY_INDEX_DIAMOND1:
				payId = PAY_TYPE_DIAMOND1;
				eventId = PAY_ANA_DIAMOND1;
				price = PAY_PRICE_DIAMOND1;
				payName = "星星x150";
				payPrice = "10.0";
				break;
			case PAY_INDEX_DIAMOND2:
				payId = PAY_TYPE_DIAMOND2;
				eventId = PAY_ANA_DIAMOND2;
				price = PAY_PRICE_DIAMOND2;
				payName = "星星x60";
				payPrice = "4.0";
				break;
			case PAY_INDEX_DIAMOND3:
				payId = PAY_TYPE_DIAMOND3;
				eventId = PAY_ANA_DIAMOND3;
				price = PAY_PRICE_DIAMOND3;
				payName = "星星x190";
				payPrice = "6.0";
				break;
			case PAY_INDEX_DIAMOND4:
				payId = PAY_TYPE_DIAMOND4;
				eventId = PAY_ANA_DIAMOND4;
				price = PAY_PRICE_DIAMOND4;
				payName = "星星x120";
				payPrice = "8.0";
				break;
			case PAY_INDEX_DIAMOND5:
				payId = PAY_TYPE_DIAMOND5;
				eventId = PAY_ANA_DIAMOND5;
				price = PAY_PRICE_DIAMOND5;
				payName = "星星x20";
				payPrice = "2.0";
				break;
			case PAY_INDEX_FISH_LIBAO:
				payId = PAY_TYPE_FISH_LIBAO;
				eventId = PAY_ANA_FISH_LIBAO;
				price = PAY_PRICE_FISH_LIBAO;
				payName = "新手礼包";
				payPrice = "0.1";
				isOneCent = true;
				break;
			case PAY_INDEX_EXIT_LIBAO:
				payId = PAY_TYPE_EXIT_LIBAO;
				eventId = PAY_ANA_EXIT_LIBAO;
				price = PAY_PRICE_EXIT_LIBAO;
				payName = "游戏礼包";
				payPrice = "10.0";
				break;
			case PAY_INDEX_FISH_LIBAO2:
				payId = PAY_TYPE_FISH_LIBAO2;
				eventId = PAY_ANA_FISH_LIBAO2;
				price = PAY_PRICE_FISH_LIBAO2;
				payName = "新手礼包";
				payPrice = "0.1";
				isOneCent = true;
				break;
			case PAY_INDEX_FISH_LIBAO3:
				payId = PAY_TYPE_FISH_LIBAO3;
				eventId = PAY_ANA_FISH_LIBAO3;
				price = PAY_PRICE_FISH_LIBAO3;
				payName = "新手礼包";
				payPrice = "0.1";
				isOneCent = true;
				break;
			case PAY_INDEX_DENGLU_LIBAO:
				payId = PAY_TYPE_DENGLU_LIBAO;
				eventId = PAY_ANA_DENGLU_LIBAO;
				price = PAY_PRICE_DENGLU_LIBAO;
				payName = "游戏礼包";
				payPrice = "10.0";
				break;
			case PAY_INDEX_FIRST_LIBAO:
				payId = PAY_TYPE_FIRST_LIBAO;
				eventId = PAY_ANA_FIRST_LIBAO;
				price = PAY_PRICE_FIRST_LIBAO;
				payName = "游戏礼包";
				payPrice = "10.0";
				break;
			case PAY_INDEX_MAINMENU_LIBAO:
				payId = PAY_TYPE_MAINMENU_LIBAO;
				eventId = PAY_ANA_MAINMENU_LIBAO;
				price = PAY_PRICE_MAINMENU_LIBAO;
				payName = "游戏礼包";
				payPrice = "10.0";
				break;
			case PAY_INDEX_MIDWAY_LIBAO:
				payId = PAY_TYPE_MIDWAY_LIBAO;
				eventId = PAY_ANA_MIDWAY_LIBAO;
				price = PAY_PRICE_MIDWAY_LIBAO;
				payName = "游戏礼包";
				payPrice = "10.0";
				break;
			case PAY_INDEX_ONECENT:
				payId = PAY_TYPE_ONECENT;
				eventId = PAY_ANA_ONECENT;
				price = PAY_PRICE_ONECENT;
				payName = "新手礼包";
				payPrice = "0.1";
				isOneCent = true;
				break;

			// An unknown index such as 99 keeps the defaults above, while eventId and price keep
			// their previous values.
			default:
				break;
			}
			// A new Intent replaces the previous one, so an earlier dialog still open would pay
			// with this newer request.
			data = new Intent();
			data.putExtra("app_name", "消灭星星开心版");
			data.putExtra("order_amount", payPrice);
			data.putExtra("product_name", payName);
			data.putExtra("pay_code", payId);
			// one-cent packs are confirmed in a dialog before paying
			if (isOneCent) {
				showDialog();
			} else {
				try {
					SDKCore.pay((Activity) mContext, data,
							mOnSDKCallbackListener);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		} catch (Exception e) {
			LogE("IAPJiDi Error during payment e"
					+ e.getLocalizedMessage());
			payResult(1, "Pay failed");
		}
	}

	@Override
	public void setDebugMode(boolean debug) {
		mbDebug = debug;
	}

	@Override
	public String getSDKVersion() {
		return "v20017";
	}

	@Override
	public String getPluginVersion() {
		return "0.1";
	}

	/**
	 * Static because the static payResult calls it; writes only while mbDebug is true.
	 */
	protected static void LogD(String msg) {
		if (mbDebug) {
			Log.d(LOG_TAG, msg);
		}
	}

	protected void LogE(String msg) {
		if (mbDebug) {
			Log.e(LOG_TAG, msg);
		}
	}

	/**
	 * The try covers only posting the task; the toast itself is shown later on the main thread.
	 */
	public void showHint(final String hint) {
		LogD("showHint invoked! event : ");

		try {
			PluginWrapper.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mContext, hint, Toast.LENGTH_SHORT)
							.show();
				}

			});
		} catch (Exception e) {
			LogE("Exception in initializeAppUsGameNameSpCp e = "
					+ e.getLocalizedMessage());
		}
	}

	/**
	 * Fixed answers with no SDK call behind them.
	 */
	public boolean musicEnable() {
		return true;
	}

	public boolean exitGame() {
		return true;
	}

	public void moreGame() {
		LogD("moreGame");
	}

	/**
	 * Each call counts one launch: the stored count is read, raised by one and committed at once,
	 * so a stored 4 becomes 5. The constructor calls it, so every new instance adds a launch; the
	 * preferences object is created only on the first call.
	 */
	public void initSharePreferences() {
		if (mSharedPreferences == null) {
			mSharedPreferences = mContext.getApplicationContext()
					.getSharedPreferences(SHAREPREFERENCES_NAME,
							Context.MODE_PRIVATE);
		}

		mGetLuckType = mSharedPreferences.getInt(GETLUCK_TYPE_KEY,
				GETLUCK_UNKNOWN);
		mGetDefaultTime = mSharedPreferences.getInt(OPEN_GAME_TIME_KEY,
				DEFAULT_GETLUCK_TIME);
		mPlayGameTimes = mSharedPreferences.getInt(PLAY_GAME_TIME, 0);
		mPlayGameTimes++;
		Log.i(LOG_TAG, "mGetLuckType = " + mGetLuckType + " ,mGetDefaultTime = "
				+ mGetDefaultTime + " ,mPlayGameTimes = " + mPlayGameTimes);

		SharedPreferences.Editor ed = mSharedPreferences.edit();
		ed.putInt(PLAY_GAME_TIME, mPlayGameTimes);
		ed.commit();
	}

	/**
	 * An unknown or by-times type is resolved against the launch count, and the result stays in
	 * the field for later calls. With the default threshold 999999 a count of 5 gives GETLUCK_OFF,
	 * a stored threshold of 3 with a count of 4 gives GETLUCK_FROM_CONFIG, and a stored ON or OFF
	 * is returned unchanged.
	 */
	public int getShowFromPush() {
		if (mGetLuckType == GETLUCK_UNKNOWN || mGetLuckType == GETLUCK_BYTIMES) {
			if (mPlayGameTimes > mGetDefaultTime) {
				mGetLuckType = GETLUCK_FROM_CONFIG;
			} else {
				mGetLuckType = GETLUCK_OFF;
			}
		}
		return mGetLuckType;
	}

	/**
	 * Always leaves mSubscriberId non-null, and empty when the id is missing or the lookup throws,
	 * so the call back into getCarrietType does not come back here.
	 */
	public void getSubscriberId() {
		try {
			TelephonyManager tm = (TelephonyManager) mContext
					.getApplicationContext().getSystemService(
							Context.TELEPHONY_SERVICE);
			mSubscriberId = tm.getSubscriberId();
			Log.i("IAPMMPay", "getSubscriberId mSubscriberId = " + mSubscriberId);
			if (mSubscriberId == null) {
				mSubscriberId = "";
			}
			getCarrietType();
		} catch (Exception e) {
			mSubscriberId = "";
			Log.e("IAPMMPay", "getSubscriberId Exception e = "
					+ e.getLocalizedMessage());
			mCarrietType = CARRIET_TYPE_UNKNOWN;
		}
	}

	private void umengPayAnalysis(int payType) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", eventId);
		map.put("price", String.valueOf(price));
		String imsi = "empty";
		if (mSubscriberId != null && mSubscriberId.length() > 0) {
			imsi = mSubscriberId;
		}
		map.put("imsi", imsi);
		String carriet = "whoknow";
		if (mCarrietType == CARRIET_TYPE_CM) {
			carriet = "cm";
		} else if (mCarrietType == CARRIET_TYPE_CU) {
			carriet = "cu";
		} else if (mCarrietType == CARRIET_TYPE_CT) {
			carriet = "ct";
		}

		map.put("carriet", carriet);
		if (payType == 0) {
			map.put("result", "success");
		} else if (payType == 2) {
			map.put("result", "cancel");
		} else {
			map.put("result", "falied");
		}
	}

	private int umengPayType() {
		return (mCarrietType == CARRIET_TYPE_CM) ? 5
				: ((mCarrietType == CARRIET_TYPE_CU) ? 6
						: ((mCarrietType == CARRIET_TYPE_CT) ? 7 : 21));
	}

	/**
	 * The id is fetched only while mSubscriberId is null; after that the type comes from the
	 * cached id, and ids under ten characters count as unknown before the MCC is read.
	 */
	public int getCarrietType() {
		if (mSubscriberId == null) {
			getSubscriberId();
		}
		if (mSubscriberId.length() == 0) {
			mCarrietType = CARRIET_TYPE_UNKNOWN;
		} else if (mSubscriberId == null || mSubscriberId.length() < 10) {
			mCarrietType = CARRIET_TYPE_UNKNOWN;
		} else {
			// MCC 460 is China; MNC selects the carrier

			String mcc = mSubscriberId.substring(0, 3);

			// Example: for "46001…" the MCC is "460" and the MNC is 1, giving CU; "46011…" gives CT.
			// An MNC outside the listed values leaves the previous type unchanged.
			String mnc = mSubscriberId.substring(3, 5);

			if (!mcc.equals("460")) {
				mCarrietType = CARRIET_TYPE_UNKNOWN;
			} else {
				try {
					int nMNC = Integer.parseInt(mnc);
					if (nMNC == 0 || nMNC == 2 || nMNC == 7) {
						mCarrietType = CARRIET_TYPE_CM;
					} else if (nMNC == 1 || nMNC == 6) {
						mCarrietType = CARRIET_TYPE_CU;
					} else if (nMNC == 3 || nMNC == 5 || nMNC == 11) {
						mCarrietType = CARRIET_TYPE_CT;
					}
				} catch (Exception e) {
					// An MNC that is not two digits, such as "4a", fails to parse and gives
					// UNKNOWN.
					mCarrietType = CARRIET_TYPE_UNKNOWN;
				}
			}
		}
		return mCarrietType;
	}
}
