// Stand-in for the payment SDK (a billing service, not served by any registry): the listener that
// receives the SDK's answers.
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onErrorResponse(SDKError error);

	void onSuccessful(int code, Response response);
}
