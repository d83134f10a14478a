/*
 * A two-button confirmation dialog: onCreate inflates the layout and routes both buttons to
 * onClick, which passes the clicked view id to the registered OnCallbackListener and then
 * dismisses the dialog.
 */
package org.cocos2dx.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.cocos2dx.libIAPUcpay.R;

public class CustomDig extends AlertDialog implements
		View.OnClickListener {
	OnCallbackListener mOnCallbackListener = null;
	TextView mMsgText = null;	//提示文本
	public CustomDig(Context context) {
		super(context);
	}
	public CustomDig(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_layout);
		Button btnOk = findViewById(R.id.btn_ok);
		Button btnCancel = findViewById(R.id.btn_cancel);
		mMsgText = findViewById(R.id.msg_text);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}
	
	/**
	 * Needs onCreate to have run first, such as after show(); before that mMsgText is still null.
	 */
	public void setMsg(int resId) {
		mMsgText.setText(resId);
	}
	
	public void setMsg(String text) {
		mMsgText.setText(text);
	}

	@Override
	public void onClick(View v) {
		Log.i("CustomDig", "onClick v.getId = " + v.getId());
		if (mOnCallbackListener != null) {
			mOnCallbackListener.onClick(v.getId());
		}
		// Runs whether or not a listener is set, so each click closes the dialog.
		dismiss();
	}
	
	public void setOnCallbackListener(OnCallbackListener li) {
		mOnCallbackListener = li;
	}
}
