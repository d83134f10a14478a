// Stand-in for the payment SDK (a billing service, not served by any registry): the status
// listener that the SDK's set-up takes.
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
