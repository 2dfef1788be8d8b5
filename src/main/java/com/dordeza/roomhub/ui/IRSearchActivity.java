/*
 * Lets the user find infrared codes for an appliance, either by brand or by keyword. A brand
 * search passes the typed brand to IRSettingActivity. A keyword search asks the IRController to
 * search, shows a progress dialog and queues a delayed timeout message. A receiver registered in
 * onCreate takes the results and opens IRPairingActivity, or shows a failure toast when the list
 * is empty. Any non-cancelled result from either child screen is passed up and closes this screen.
 */
package com.dordeza.roomhub.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ir.ApIRParingInfo;
import com.dordeza.roomhub.manager.IRController;
import com.dordeza.roomhub.utils.Utils;

import java.util.ArrayList;

public class IRSearchActivity extends AbstractRoomHubActivity {

    private Context mContext;
    private Button buttonBrandSearch;
    private Button buttonKeywordSearch;
    private EditText editBrandSearch;
    private EditText editKeywordSearch;
    private EditText mSearchEdit;
    private TextView mIrsearchHint2;
    TextView mSearchNotice;

    private String mUuid;
    private String mAssetUuid;
    private int mAssetType;

    private String mBrandSearch, mCurUuid;

    private IRController mIRController;

    /**
     * What code for the keyword search timeout. The keyword button queues it delayed, and it is
     * removed when results arrive or the screen is destroyed.
     */
    private final int MESSAGE_SEARCH_TIMEOUT = 100;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. On
     * timeout it closes the progress dialog and shows the failure toast. Other codes go to the
     * default handling.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SEARCH_TIMEOUT:
                    dismissProgressDialog();
                    Toast.makeText(mContext, R.string.ir_search_fail, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_search);

        mContext = this;

        // These caller-supplied ids are forwarded to both child screens. ELECTRIC_TYPE falls back
        // to 0 when the extra is absent.
        mUuid = getIntent().getStringExtra("ROOM_HUB_DEVICE_UUID");
        mAssetUuid = getIntent().getStringExtra("ELECTRIC_UUID");
        mAssetType = getIntent().getIntExtra("ELECTRIC_TYPE", 0);
        mCurUuid = getIntent().getExtras().getString("uuid");

        buttonBrandSearch = (Button) findViewById(R.id.btn_brand_search);
        buttonKeywordSearch = (Button) findViewById(R.id.btn_keyword_search);
        editBrandSearch = (EditText) findViewById(R.id.edit_brand_search);
        editKeywordSearch = (EditText) findViewById(R.id.edit_keyword_search);
        mSearchNotice = (TextView) findViewById (R.id.ir_search_notice);

        // Highlight the brand and keyword terms inside the notice text
        String notice = String.format(getResources().getString (R.string.ir_search_notice),
                getString(R.string.ir_search_appliance_brands),getString (R.string.ir_search_appliance_keyword));
        // Start offsets of the two highlighted terms. They are found in the formatted text, so the
        // spans follow wherever the string resource places the terms. Each span ends at its start
        // plus the term's length.
        int[] idx= {notice.indexOf (getString(R.string.ir_search_appliance_brands)),
                notice.indexOf (getString(R.string.ir_search_appliance_keyword))};

        SpannableStringBuilder style = new SpannableStringBuilder(notice);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end extends the colour, but
        // text inserted at its start does not.
        style.setSpan(new ForegroundColorSpan(getColor (mContext, R.color.color_blue)),
                idx[0], idx[0]+getString(R.string.ir_search_appliance_brands).length (), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getColor (mContext, R.color.color_blue)),
                idx[1],idx[1]+getString(R.string.ir_search_appliance_keyword).length (), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mSearchNotice.setText (style);

        buttonBrandSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is rejected. A single character, even a space, is accepted.
                if (editBrandSearch.getText().toString().length () < 1) {
                    Toast.makeText(mContext, R.string.ir_search_keyword_too_short, Toast.LENGTH_SHORT).show();
                } else {
                    // No search runs here. The brand text goes to IRSettingActivity, and its
                    // result comes back through onActivityResult with request code 0.
                    mBrandSearch = editBrandSearch.getText().toString ();
                    Intent intent =  new Intent (mContext, IRSettingActivity.class);
                    intent.putExtra("ROOM_HUB_DEVICE_UUID", mUuid);
                    intent.putExtra("ELECTRIC_TYPE", mAssetType);
                    intent.putExtra("ELECTRIC_UUID", mAssetUuid);
                    intent.putExtra("BRAND_SEARCH", mBrandSearch);
                    startActivityForResult(intent, 0);
                }
            }
        });
        buttonKeywordSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editKeywordSearch.getText().toString().length() < 1) {
                    Toast.makeText(mContext, R.string.ir_search_keyword_too_short, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is shown before the request, and the timeout is queued after it.
                    // Results or the timeout, whichever comes first, dismisses the dialog.
                    showProgressDialog("", getString(R.string.ir_searching_now));
                    mIRController.searchByKeyword(mAssetType, mUuid,
                            mAssetUuid,
                            editKeywordSearch.getText().toString());
                    // The delay in milliseconds comes from a configurable integer resource.
                    mHandler.sendEmptyMessageDelayed(MESSAGE_SEARCH_TIMEOUT,
                            getResources().getInteger(R.integer.config_ir_search_timeout));
                }
            }
        });

        // Assigned after the listeners are attached. Clicks are only dispatched after onCreate
        // returns, so the field is set before searchByKeyword can be called.
        mIRController = getIRController();

        IntentFilter intentFilter = new IntentFilter(IRController.ACTION_IR_SEARCH_RESULTS);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        Utils.registerReceiverNotExported(this, mReceiver, intentFilter);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Removing the pending timeout keeps a failure toast from appearing after results have
            // already arrived.
            if (intent.getAction().equals(IRController.ACTION_IR_SEARCH_RESULTS)) {
                dismissProgressDialog();
                mHandler.removeMessages(MESSAGE_SEARCH_TIMEOUT);

                ArrayList<ApIRParingInfo> irInfoList =
                        intent.getParcelableArrayListExtra(IRController.KEY_IR_SEARCH_RESULTS);
                // A missing extra and an empty list are both treated as a failed search.
                if (irInfoList != null && irInfoList.size() > 0) {
                    Intent sendintent = new Intent(context, IRPairingActivity.class);
                    sendintent.putExtra("IR_SETTING_MODE",
                            400);
                    sendintent.putExtra("ROOM_HUB_DEVICE_UUID",
                            mUuid);
                    sendintent.putExtra("ELECTRIC_UUID",
                            mAssetUuid);
                    sendintent.putExtra("ELECTRIC_TYPE",
                            mAssetType);
                    // The whole result list goes to the pairing screen. Its result returns through
                    // onActivityResult with request code 600.
                    sendintent.putParcelableArrayListExtra(
                            "KEY_DATA_IR_PARING_INFO", irInfoList);
                    startActivityForResult(sendintent, 600);
                } else {
                    Toast.makeText(context, getString(R.string.ir_search_fail),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Resolves a colour resource to an ARGB int. It uses ContextCompat on API 23 and above, and
     * the older Resources.getColor(int) below that.
     */
    public static final int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    @Override
    protected void onDestroy() {
        // No result reaches a closed screen, so its search's timeout goes too.
        unregisterReceiver(mReceiver);
        mHandler.removeMessages(MESSAGE_SEARCH_TIMEOUT);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back reports the hub uuid and appliance type, but not the appliance uuid, with
        // RESULT_CANCELED.
        Intent intent = new Intent ();
        intent.putExtra("ROOM_HUB_DEVICE_UUID", mUuid);
        intent.putExtra("ELECTRIC_TYPE", mAssetType);
        setResult (RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The request code is not checked, so a non-cancelled result from either child is relayed
        // unchanged with its data, and this screen closes. A cancelled child leaves the user here
        // to search again.
        if (resultCode != RESULT_CANCELED) {
            setResult (resultCode, data);
            finish ();
        }
    }
}
