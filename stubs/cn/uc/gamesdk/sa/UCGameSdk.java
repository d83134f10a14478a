// Stand-in for the payment SDK (a billing service, not served by any registry): keeps the
// registered listeners and answers init through the listener under 1 with a Response of type 100.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

public class UCGameSdk {
	private static final UCGameSdk SDK = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	public void init(Activity activity, Bundle params) {
		((SDKCallbackListener) callbacks.get(1)).onSuccessful(0, new Response(100));
	}
}
