// Stand-in for the payment SDK (a billing service, not served by any registry). It logs each order
// and answers unpaid; only a test's own call to answerPaid sets it to answer paid.
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	private static boolean paid = false;

	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	public static void pay(Activity activity, Intent order, SDKCallbackListener listener) {
		Log.i("SDKCore", "pay " + order.getStringExtra("app_name") + " "
				+ order.getStringExtra("product_name") + " "
				+ order.getStringExtra("order_amount") + " "
				+ order.getStringExtra("pay_code"));
		if (paid) {
			listener.onSuccessful(0, new Response(101));
		} else {
			listener.onErrorResponse(new SDKError("not paid"));
		}
	}
}
