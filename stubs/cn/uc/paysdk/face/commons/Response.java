// Stand-in for the payment SDK (a billing service, not served by any registry): a successful
// answer, of type 100 for the finished set-up or 101 for a paid order.
package cn.uc.paysdk.face.commons;

public class Response {
	private final int type;
	private String message;

	public Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
