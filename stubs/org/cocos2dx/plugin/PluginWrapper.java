// Stand-in for the host's plug-in API: runs a plug-in's task on the app's main thread, posted
// there, never at once on the caller's thread.
package org.cocos2dx.plugin;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {
	public static void runOnMainThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
