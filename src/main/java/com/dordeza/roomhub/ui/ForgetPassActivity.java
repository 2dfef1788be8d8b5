/*
 * Lets a user request a password reset by e-mail. The send button trims the entered address and
 * checks that it is present and well formed. If it passes, a progress dialog is shown and a
 * background thread calls forgetPass on the account manager. The thread posts the integer result
 * to mHandler, which runs on the main thread, closes the dialog, and either closes the screen on
 * success or shows the message for the error code.
 */
package com.dordeza.roomhub.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.key.ErrorKey;

public class ForgetPassActivity extends AbstractRoomHubActivity {
	
	private Context mContext;
	private EditText emailEdit;
	
	/**
	 * Created during construction on the main thread, so handleMessage runs there and may touch
	 * the dialog, toasts and finish().
	 */
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			dismissProgressDialog();
			// msg.obj carries the boxed int that the worker thread passed to obtainMessage.
			int ret = (Integer)msg.obj;
			if(ret == ErrorKey.Success){
				Toast.makeText(mContext, getString(R.string.forget_pass_success_str), Toast.LENGTH_SHORT).show();
				finish();
			}else{
				Toast.makeText(mContext, Utils.getErrorCodeString(mContext, ret), Toast.LENGTH_SHORT).show();
			}		
		}
		
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		mContext = this;
		emailEdit = (EditText)findViewById(R.id.loginAccount);
		Button sendButton = (Button)findViewById(R.id.btnSend);
		sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String email =  Utils.trimSpace(emailEdit.getText().toString());
				// Empty and badly formed addresses each get their own message and put focus back
				// in the field, and no request is sent.
				if(TextUtils.isEmpty(email)){
					Toast.makeText(mContext, R.string.email_prompt, Toast.LENGTH_SHORT).show();
					emailEdit.requestFocus();
				}else if(!Utils.CheckEmailFormat(email)){
					Toast.makeText(mContext, R.string.wrong_account_format_str, Toast.LENGTH_SHORT).show();
					emailEdit.requestFocus();
				}else{
					showProgressDialog("", getString(R.string.process_str));
					// The account call runs off the main thread; the progress dialog stays until
					// the handler receives the result.
					new Thread(){

						@Override
						public void run() {
							int ret = getAccountManager().forgetPass(email);
							// The what value 0 is not read; only obj, the result code, matters to
							// the handler.
							mHandler.sendMessage(mHandler.obtainMessage(0, ret));
						}
						
					}.start();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
