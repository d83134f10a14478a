// Stand-in for the host's plug-in API: where the host receives each payment result
// (0 paid, 1 failed, 2 cancelled). It logs the result as one line under the tag IAPWrapper.
package org.cocos2dx.plugin;

import android.util.Log;

public class IAPWrapper {
	public static void onPayResult(InterfaceIAP plugin, int ret, String msg) {
		Log.i("IAPWrapper", ret + " " + msg);
	}
}
