/*
 * Checks the inputs on the main thread, then runs AccountManager.login on a new thread and sends
 * its int result to mHandler on the main looper. The handler dismisses the progress dialog. It
 * then either opens the return screen and finishes, or shows the error text for that code and
 * stays open so the user can retry.
 */
package com.dordeza.roomhub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.key.ErrorKey;

/**
 * The sign-in screen that Utils.ShowLoginActivity opens: e-mail and password, signed in through
 * the AccountManager; on Success it opens the screen named by KEY_BACK_CLASS and closes, otherwise
 * it shows the cloud's error. It also leads to ForgetPassActivity.
 */
public class LoginActivity extends AbstractRoomHubActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * log writes through Log.d only while this is true.
     */
    private static boolean DEBUG = true;

    /**
     * The Class of the screen to open once signed in.
     */
    public static final String KEY_BACK_CLASS = "back_class";

    /**
     * The what code of the login result message. obj carries the result as a boxed int, which is
     * compared with ErrorKey.Success.
     */
    private static final int MESSAGE_LOGIN_RESULT = 100;

    private EditText mAccountEdit;
    private EditText mPasswordEdit;

    /**
     * Bound to the main looper explicitly, so the login thread can post to it and all the view
     * work runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_LOGIN_RESULT) {
                dismissProgressDialog();
                int ret = (Integer) msg.obj;
                if (ret == ErrorKey.Success) {
                    // The extra must hold a Class, because it is cast without a check.
                    Intent intent = new Intent(LoginActivity.this, (Class<?>) getIntent().getSerializableExtra(KEY_BACK_CLASS));
                    // With CLEAR_TOP and SINGLE_TOP together, an existing instance of the return
                    // screen is brought forward, the screens above it are cleared, and the intent
                    // is delivered to it instead of creating a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // Finishing keeps the sign-in screen off the back stack once the user is
                    // signed in.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, Utils.getErrorCodeString(LoginActivity.this, ret), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        mAccountEdit = (EditText) findViewById(R.id.loginAccount);
        mPasswordEdit = (EditText) findViewById(R.id.loginPwd);

        Button login_btn = (Button) findViewById(R.id.btnLogin);
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The e-mail goes through Utils.trimSpace, but the password is used exactly as
                // typed.
                final String email = Utils.trimSpace(mAccountEdit.getText().toString());
                final String password = mPasswordEdit.getText().toString();
                // The checks run in order: empty fields first, then the e-mail format. Only input
                // that passes both reaches the login call.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                    Toast.makeText(LoginActivity.this, R.string.account_empty_error_msg, Toast.LENGTH_SHORT).show();
                } else if (!Utils.CheckEmailFormat(email)) {
                    Toast.makeText(LoginActivity.this, R.string.wrong_account_format_str, Toast.LENGTH_SHORT).show();
                } else {
                    showProgressDialog("", getString(R.string.process_str));
                    // login returns its result directly, so it runs on its own thread. Only
                    // mHandler touches views.
                    new Thread() {
                        @Override
                        public void run() {
                            int ret = getAccountManager().login(email, password);
                            // Logs only the return code, not the credentials.
                            log("login ret=" + ret);
                            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_LOGIN_RESULT, ret));
                        }
                    }.start();
                }
            }
        });

        TextView forget_pass = (TextView) findViewById(R.id.txtForgetPassword);
        forget_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPassActivity.class));
            }
        });
    }
}
