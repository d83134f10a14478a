/*
 * Runs IAPJidi under Robolectric against the SDK and host classes under stubs, and checks the log
 * lines, dialogs, toasts and JIDI_UMENG preferences that result. Work the plug-in posts to the
 * main looper appears only after idle(), so several tests assert both before and after it. SDKCore
 * answers unpaid unless a test calls answerPaid(true); the @After method resets that static flag
 * for the next test.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import cn.uc.paysdk.SDKCore;

import java.util.Hashtable;
import java.util.List;

import org.cocos2dx.libIAPUcpay.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IAPJidiTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@After
	public void unpaid() {
		SDKCore.answerPaid(false);
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("JIDI_UMENG",
				Context.MODE_PRIVATE);
	}

	private static ShadowTelephonyManager telephony() {
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
	}

	/**
	 * Newest message under the tag, or null if nothing has been logged there yet.
	 */
	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A null code leaves the key out, because Hashtable rejects null values with a
	 * NullPointerException.
	 */
	private void order(String payCode) {
		Hashtable<String, String> info = new Hashtable<String, String>();
		if (payCode != null) {
			info.put("payCode", payCode);
		}
		new IAPJidi(activity).payForProduct(info);
	}

	private void pay(String payCode) {
		order(payCode);
		idle();
	}

	/**
	 * The subscriber ID must be set before construction, since the plug-in reads it into
	 * mSubscriberId then.
	 */
	private int carrier(String subscriberId) {
		telephony().setSubscriberId(subscriberId);
		return new IAPJidi(activity).getCarrietType();
	}

	@Test
	public void eachStartAddsOnePlay() {
		new IAPJidi(activity);
		new IAPJidi(activity);
		// Each construction adds one to key_gametimes, starting from 0.
		assertEquals(2, prefs().getInt("key_gametimes", 0));
	}

	@Test
	public void configDeveloperInfoInitialisesTheSdkOnTheMainThread() {
		IAPJidi iap = new IAPJidi(activity);
		iap.setDebugMode(true);
		iap.configDeveloperInfo(new Hashtable<String, String>());
		// Before idling, the success line must appear nowhere, so init is posted and does not run
		// on the caller's thread.
		assertFalse(ShadowLog.getLogsForTag("IAPJidi").stream().anyMatch(l -> l.msg.equals("init onSuccessful!")));
		idle();
		assertEquals("init onSuccessful!", lastLog("IAPJidi"));
	}

	@Test
	public void payForProductSendsTheOrderAndReportsTheAnswer() {
		order("3");
		assertNull(lastLog("SDKCore"));
		idle();
		// Code 3 orders product 003 at 6.0; the unpaid answer arrives as result 1.
		assertEquals("pay 消灭星星开心版 星星x190 6.0 003", lastLog("SDKCore"));
		assertEquals("1 mOnSDKCallbackListener Failed", lastLog("IAPWrapper"));

		SDKCore.answerPaid(true);
		pay("12");
		assertEquals("pay 消灭星星开心版 游戏礼包 10.0 009", lastLog("SDKCore"));
		assertEquals("0 mOnSDKCallbackListener onSuccessful PAYRESULT_SUCCESS", lastLog("IAPWrapper"));
	}

	@Test
	public void payCodeErrorsAndUnknownNumbers() {
		pay(null);
		assertEquals("1 product id error", lastLog("IAPWrapper"));
		pay("");
		assertEquals("1 product id error", lastLog("IAPWrapper"));
		pay("abc");
		// A non-numeric code fails with result 1 before any SDK order, unlike a missing or empty
		// code, which reports a product id error.
		assertEquals("1 Pay failed", lastLog("IAPWrapper"));
		assertNull(lastLog("SDKCore"));
		// An unknown numeric code still orders: 99 falls back to product 005 at 10.0.
		pay("99");
		assertEquals("pay 消灭星星开心版 星星x150 10.0 005", lastLog("SDKCore"));
	}

	@Test
	public void oneCentPacksAreConfirmedInTheDialog() {
		// Code 6 opens the CustomDig confirmation dialog instead of ordering at once.
		pay("6");
		assertNull(lastLog("SDKCore"));
		CustomDig dialog = (CustomDig) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView msg = dialog.findViewById(R.id.msg_text);
		assertEquals(activity.getString(R.string.msg_buyfish), msg.getText().toString());
		assertEquals(activity.getString(R.string.ok_str),
				((TextView) dialog.findViewById(R.id.btn_ok)).getText().toString());
		dialog.setMsg("x");
		assertEquals("x", msg.getText().toString());
		dialog.findViewById(R.id.btn_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("2 mOnSDKCallbackListener btn_cancel PAYRESULT_CANCEL", lastLog("IAPWrapper"));
		assertNull(lastLog("SDKCore"));

		pay("14");
		dialog = (CustomDig) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.cancel_str),
				((TextView) dialog.findViewById(R.id.btn_cancel)).getText().toString());
		// Confirming code 14 closes the dialog and sends product 006 at 0.1, answered unpaid.
		dialog.findViewById(R.id.btn_ok).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("pay 消灭星星开心版 新手礼包 0.1 006", lastLog("SDKCore"));
		assertEquals("1 mOnSDKCallbackListener Failed", lastLog("IAPWrapper"));
	}

	@Test
	public void showHintShowsAToastOnTheMainThread() {
		new IAPJidi(activity).showHint("hint");
		assertNull(ShadowToast.getLatestToast());
		idle();
		assertEquals("hint", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void getShowFromPushFollowsTheStoredType() {
		prefs().edit().putInt("key_type", 1).commit();
		assertEquals(1, new IAPJidi(activity).getShowFromPush());
	}

	@Test
	public void getShowFromPushComparesPlaysWithTimesAndSticks() {
		IAPJidi iap = new IAPJidi(activity);
		// With nothing stored the answer is 2, repeated. After two plays, key_times 1 gives 0.
		// After three plays, key_type 3 with key_times 5 gives 2.
		assertEquals(2, iap.getShowFromPush());
		assertEquals(2, iap.getShowFromPush());
		prefs().edit().putInt("key_times", 1).commit();
		assertEquals(0, new IAPJidi(activity).getShowFromPush());
		prefs().edit().putInt("key_type", 3).putInt("key_times", 5).commit();
		assertEquals(2, new IAPJidi(activity).getShowFromPush());
	}

	@Test
	public void getCarrietTypeMapsChinaMobile() {
		assertEquals(1, carrier("460071234567890"));
	}

	@Test
	public void getCarrietTypeRules() {
		// Worked cases: 46002 and 46007 give 1, 46006 gives 2, and 46003 and 46011 give 3. A 310
		// prefix, the 8-digit 46000123 and null give 0.
		assertEquals(2, carrier("460061234567890"));
		assertEquals(0, carrier("310001234567890"));
		assertEquals(3, carrier("460111234567890"));
		assertEquals(0, carrier("46000123"));
		assertEquals(1, carrier("460021234567890"));
		assertEquals(0, carrier(null));
		assertEquals(3, carrier("460031234567890"));
		// Without the phone-state permission the stored ID is empty and the carrier is 0.
		telephony().setReadPhoneStatePermission(false);
		IAPJidi iap = new IAPJidi(activity);
		assertEquals("", iap.mSubscriberId);
		assertEquals(0, iap.getCarrietType());
	}

	@Test
	public void pluginInfoAndDebugSwitch() {
		IAPJidi iap = new IAPJidi(activity);
		iap.setDebugMode(false);
		iap.moreGame();
		assertNotEquals("moreGame", lastLog("IAPJidi"));
		iap.setDebugMode(true);
		iap.moreGame();
		assertEquals("moreGame", lastLog("IAPJidi"));
		assertEquals("v20017", iap.getSDKVersion());
		assertEquals("0.1", iap.getPluginVersion());
		assertTrue(iap.musicEnable());
		assertTrue(iap.exitGame());
	}
}
