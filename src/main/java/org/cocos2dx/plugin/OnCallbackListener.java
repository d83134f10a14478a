/*
 * Callback through which CustomDig reports the clicked button's view id.
 */
package org.cocos2dx.plugin;

public abstract class OnCallbackListener {
	public abstract void onClick(int id);
}
