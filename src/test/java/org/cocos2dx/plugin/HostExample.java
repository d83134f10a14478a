/*
 * Builds an activity, turns on debug logging, sets up with empty developer info and orders the pay
 * code from the payCode system property (default 3). Then it reports the confirmation dialog's
 * text if the order opened one.
 */
package org.cocos2dx.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.util.Hashtable;

import org.cocos2dx.libIAPUcpay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part under Robolectric and prints the log. No test (it asserts
 * nothing); run it with mvn -q test -Dtest=HostExample -DpayCode=3
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		IAPJidi plugin = new IAPJidi(activity);
		plugin.setDebugMode(true);
		plugin.configDeveloperInfo(new Hashtable<String, String>());
		Hashtable<String, String> product = new Hashtable<String, String>();
		product.put("payCode", System.getProperty("payCode", "3"));
		plugin.payForProduct(product);
		// Set-up and order are posted to the main looper, so nothing is logged or shown until this
		// drains it.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			TextView msg = dialog.findViewById(R.id.msg_text);
			System.out.println("confirmation dialog showing: " + msg.getText());
		}
	}
}
