/*
 * Shows a prompt before IP camera pairing, and its button opens IPCamListActivity for the hub uuid
 * taken from the intent. An incoming "error_code" of "2", or a cancelled result carrying
 * IPCamListActivity.ERROR_PAIRING_FAIL, switches the message to the pairing-failure text. A result
 * of RESULT_OK closes this screen as well.
 */
package com.dordeza.roomhub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dordeza.roomhub.R;

public class PreOnBoardingIPCamActivity extends AbstractRoomHubActivity {

	String errorCode;
	String mCurUuid;
	TextView textViewMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pre_onbording_ipcam);

		textViewMsg = (TextView) findViewById(R.id.txt_ble_msg);
		// The launching intent must carry extras, or getExtras() returns null here.
		mCurUuid = getIntent().getExtras().getString("uuid");
		errorCode = getIntent().getExtras().getString("error_code");
		if ("2".equals(errorCode)) {
			textViewMsg.setText(R.string.ipcam_pairing_fail);
		}

		Button btnConfirm = (Button) findViewById(R.id.btn_next);
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PreOnBoardingIPCamActivity.this, IPCamListActivity.class);
				intent.putExtra("uuid", mCurUuid);
				// Request code 0 is not checked in onActivityResult; only the result code and the
				// data are used.
				startActivityForResult(intent, 0);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			finish();

		} else if (resultCode == RESULT_CANCELED) {
			// A cancel with no data, or with any other error code, leaves the message as it is.
			if (data != null) {
				int error_code = data.getIntExtra("error_code", 0);
				if ( error_code == IPCamListActivity.ERROR_PAIRING_FAIL) {
					textViewMsg.setText(R.string.ipcam_pairing_fail);
				}
			}
		}
	}


}
