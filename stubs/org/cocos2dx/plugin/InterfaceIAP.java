// Stand-in for the host's plug-in API (the game framework that loads this plug-in): the payment
// plug-in interface, with the members that IAPJidi implements.
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceIAP {
	void configDeveloperInfo(Hashtable<String, String> cpInfo);

	void payForProduct(Hashtable<String, String> cpInfo);

	void setDebugMode(boolean debug);

	String getSDKVersion();

	String getPluginVersion();
}
