/*
 * Shows a history chart as a web page in a WebView for one of three views (blood pressure, AC
 * schedule or plug usage), picking the view in onCreate from the class of the hosting activity.
 * Each onResume, and each BPM refresh, posts a start message to a main-thread handler. The handler
 * builds the query URL from the account, device id, uuids and locale, shows a progress dialog,
 * starts the load and arms a timeout. The WebViewClient reports a finished page or a main-frame
 * error back as handler messages. A failure or timeout shows a one-button dialog that pops this
 * fragment and asks the activity for its previous screen.
 */
package com.dordeza.roomhub.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.asset.manager.ACData;
import com.dordeza.roomhub.manager.asset.manager.ACManager;
import com.dordeza.roomhub.manager.health.bpm.BPMData;
import com.dordeza.roomhub.manager.health.data.HealthData;
import com.dordeza.roomhub.ui.bpm.BPMHistoryActivity;
import com.dordeza.roomhub.ui.bpm.BPMHistoryFragment;

import java.util.Locale;

public class HistoryUsageFragment extends BPMHistoryFragment {
    private final String TAG = HistoryUsageFragment.class.getSimpleName();
    private final String WEB_URL = "https://charts.example:3000/web/";
    private final String BPM_URL = "heartPressure?";
    private final String AC_SCHEDULE_URL = "tempNhum?";
    private final String PLUG_URL = "plugStatisticalChart?";
    /**
     * Milliseconds, passed to sendEmptyMessageDelayed: 15 * 1000 = 15000 ms before a load counts
     * as failed.
     */
    private final int LOAD_URL_TIMEOUT = 15 * 1000;

    /**
     * Set once in onCreate. It selects the URL path and query in composeTargetURL and which
     * activity method redirectPage calls; it stays null if no arguments or no known activity.
     */
    private enum HISTORY_ITEM {
        BPM,
        AC_SCHEDULE,
        PLUG_USAGE
    };

    private HISTORY_ITEM mCurrentHistoryItem;
    
    /**
     * Codes for mHandler: onResume and refreshHistory send START, the WebViewClient sends DONE and
     * FAIL, and the handler posts TIMEOUT to itself.
     */
    private final int MESSAGE_LOAD_URL_START = 101;
    private final int MESSAGE_LOAD_URL_DONE = 102;
    private final int MESSAGE_LOAD_URL_FAIL = 103;
    private final int MESSAGE_LOAD_URL_TIMEOUT = 104;
    
    private String mURL;
    private WebView mWebView;
    private ProgressDialog mProgressDialog;
    /**
     * Set only for plug usage; the week tab id selects weekly data and any other value selects
     * monthly.
     */
    private String mCurrentItemSubType;
    
    /**
     * Created without a Looper, so it binds to the thread that builds the fragment, the main
     * thread, and every WebView and dialog call made from a message runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_LOAD_URL_START:
                    // Null when no history item is set or its data is missing; then nothing is
                    // loaded, and no progress or timeout is started.
                    mURL = composeTargetURL();
                    if (!TextUtils.isEmpty(mURL)) {
                        // Armed before loadUrl and removed by DONE or FAIL; if neither arrives
                        // within 15000 ms, the TIMEOUT case stops the load and reports failure.
                        sendEmptyMessageDelayed(MESSAGE_LOAD_URL_TIMEOUT, LOAD_URL_TIMEOUT);
                        // One progress at a time: a reload (the screen back) keeps the one showing.
                        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                            mProgressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading), true);
                        }
                        mWebView.loadUrl(mURL);
                        // Transparent background, so the fragment's layout shows through until the
                        // page draws.
                        mWebView.setBackgroundColor(0x00000000);
                    }
                    break;
                    
                case MESSAGE_LOAD_URL_DONE:
                    // Cancelling the timeout keeps a page that has already finished from being
                    // stopped and reported as failed later.
                    removeMessages(MESSAGE_LOAD_URL_TIMEOUT);
                    // hide progress dialog
                    mProgressDialog.dismiss();
                    break;
                    
                case MESSAGE_LOAD_URL_FAIL:
                    // The pending timeout is removed so the failure dialog is shown once, not
                    // again when the 15 seconds run out.
                    removeMessages(MESSAGE_LOAD_URL_TIMEOUT);
                    showLoadFailDialog();
                    break;
                    
                case MESSAGE_LOAD_URL_TIMEOUT:
                    // hide progress dialog
                    mProgressDialog.dismiss();
                    // Stops the unfinished request so the WebView does not keep loading behind the
                    // failure dialog.
                    mWebView.stopLoading();
                    
                    showLoadFailDialog();
                    break;
                    
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };
    
    /**
     * Builds a dialog with only a confirm button; confirming dismisses it and leaves the page
     * through redirectPage.
     */
    private void showLoadFailDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.custom_dialog);
        
        // Set dialog message
        TextView txt_msg = (TextView)dialog.findViewById(R.id.txt_message);
        txt_msg.setText(getActivity().getString(R.string.web_load_failed));
        
        Button btn_yes = (Button)dialog.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                redirectPage();
            }});
        
        // Hide cancel button
        dialog.findViewById(R.id.btn_no).setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Pops the top back-stack entry, then for BPM or AC schedule asks the activity to load its
     * other fragment; plug usage only pops. The casts need the hosting activity to match the item
     * chosen in onCreate.
     */
    private void redirectPage() {
        // Return to previous page
        getFragmentManager().popBackStack();

        if (mCurrentHistoryItem == HISTORY_ITEM.BPM) {
            ((BPMHistoryActivity)getActivity()).loadLatestHistoryFragment();
        } else if (mCurrentHistoryItem == HISTORY_ITEM.AC_SCHEDULE) {
            ((ScheduleActivity)getActivity()).loadScheduleSettingFragment();
        }
    }
    
    private String getClientId() {
        String clientId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Colons are removed and a prefix added, e.g. an id "a1:b2" becomes "Android-a1b2".
        return "Android-" + clientId.replaceAll(":", "");
    }

    /**
     * Builds path plus query for the current item; returns null when no item is set, BPM data is
     * missing or the AC data is not found.
     */
    private String composeTargetURL() {
        AccountManager accountManager = ((RoomHubApplication)getActivity().getApplicationContext()).getAccountManager();
        // The URL format is : WEB_URL + BPM_URL + userId&clientId&token&language
        if (mCurrentHistoryItem == HISTORY_ITEM.BPM) {
            if (mBPMData != null) {
                // BPM takes the user id from the reading's friend data, while the other two items
                // take it from the logged-in account.
                String userIdParam = "userId=" + mBPMData.getFriendData().getUserId();
                String clientIdParam = "clientId=" + getClientId();
                String tokenParam = "token=" + accountManager.getCurrentLoginToken();
                // Locale.toString gives language and country joined by an underscore, e.g.
                // "en_US".
                String languageParam = "language=" + Locale.getDefault().toString();

                // Result has the shape WEB_URL +
                // "heartPressure?userId=…&clientId=…&token=…&language=en_US".
                return WEB_URL + BPM_URL + userIdParam + "&" + clientIdParam + "&" + tokenParam + "&" + languageParam;
            }
        } else if (mCurrentHistoryItem == HISTORY_ITEM.AC_SCHEDULE) {
            // device manager for the AC asset type
            ACManager acMgr = (ACManager) ((RoomHubApplication)getActivity().getApplicationContext())
                    .getAssetManager().getAssetDeviceManager(0);
            // Looked up by the hub uuid and asset uuid from the arguments; the query then carries
            // the hub uuid from this data.
            ACData acData = acMgr.getCurrentACDataByUuid(mRoomHubUuid, mCurrentUuid);
            if (acData != null) {
                // Get RoomHubUUID instead of mCurrentUuid(AircondUUID) in WebAPI 
                String roomHubUuid = acData.getRoomHubUuid();
                String userIdParam = "userId=" + accountManager.getUserId();
                String clientIdParam = "clientId=" + getClientId();
                String tokenParam = "token=" + accountManager.getCurrentLoginToken();
                String uuidParam = "uuid=" + roomHubUuid;
                String languageParam = "language=" + Locale.getDefault().toString();
                
                return WEB_URL + AC_SCHEDULE_URL + userIdParam + "&" + clientIdParam + "&" + tokenParam 
                        + "&" + uuidParam + "&" + languageParam;
            }
        } else if (mCurrentHistoryItem == HISTORY_ITEM.PLUG_USAGE){
            StringBuilder sb = new StringBuilder(WEB_URL);
            
            sb.append(PLUG_URL);
            sb.append("userId=" + accountManager.getUserId());
            sb.append("&");
            sb.append("clientId="+ getClientId());
            sb.append("&");
            sb.append("token=" + accountManager.getCurrentLoginToken());
            sb.append("&");
            sb.append("uuid=" + mCurrentUuid);
            // mCurrentItemSubType must be non-null here, since equals is called on it.
            if (mCurrentItemSubType.equals(PlugUsageHistoryActivity.TAB_ID_WEEK)) {
                sb.append("&duration=weekly");              // duration=weekly or duration=monthly
            } else {
                sb.append("&duration=monthly");
            }
            sb.append("&");
            sb.append("language="+Locale.getDefault().toString());
            return sb.toString();
        }
        
        return null;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // With no arguments, mCurrentHistoryItem stays null and every later load builds no URL.
        Bundle data = getArguments();
        if (data != null) {
            // Matched on the simple class name: case-sensitive for BPM, case-insensitive for the
            // other two.
            String callingActivity = getActivity().getClass().getSimpleName();
            if (callingActivity.equals(BPMHistoryActivity.class.getSimpleName())) {
                mCurrentHistoryItem = HISTORY_ITEM.BPM;
                mCurrentUuid = data.getString(BPMHistoryActivity.KEY_UUID);
                mBPMData = data.getParcelable(BPMHistoryActivity.KEY_BP_DATA);
                if (mBPMData == null) {
                    // Queued, so the failure dialog shows after onCreate returns; the START from
                    // onResume then finds no BPM data and loads nothing.
                    mHandler.sendEmptyMessage(MESSAGE_LOAD_URL_FAIL);
                }
            } else if (callingActivity.equalsIgnoreCase(ScheduleActivity.class.getSimpleName())) {
                mCurrentHistoryItem = HISTORY_ITEM.AC_SCHEDULE;
                mRoomHubUuid = data.getString("uuid");
                mCurrentUuid = data.getString("asset_uuid");
            } else if (callingActivity.equalsIgnoreCase(PlugUsageHistoryActivity.class.getSimpleName())) {
                mCurrentHistoryItem = HISTORY_ITEM.PLUG_USAGE;
                mRoomHubUuid = data.getString("uuid");
                mCurrentUuid = data.getString("asset_uuid");
                mCurrentItemSubType = data.getString(PlugUsageHistoryActivity.KEY_HISTORY_TYPE);
            }
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_history_usage, container, false);
        
        mWebView = (WebView)view.findViewById(R.id.webView);
        // Lets the loaded page run its scripts.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new BPMWebViewClient());
        
        return view;
    }
    
    private class BPMWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, "shouldOverrideUrlLoading enter url="+url);
            // The default returns false, so the WebView follows the link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
        
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(TAG, "onPageFinished enter");
            mHandler.sendEmptyMessage(MESSAGE_LOAD_URL_DONE);
        }
        
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.d(TAG, "onReceivedError enter");
            // A failed image or script of the page leaves the page as it is.
            if (!request.isForMainFrame()) {
                return;
            }
            // Replaces the failed main page with an empty document, so the WebView's own error
            // page is not shown.
            view.loadDataWithBaseURL(null, "", "text/html", "utf8", null);
            
            mHandler.sendEmptyMessage(MESSAGE_LOAD_URL_FAIL);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The context must be a BaseTabFragmentActivity; it is told this fragment is the selected
        // tab.
        super.onAttach(context);

        ((BaseTabFragmentActivity)context).onTabSelected(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending load timeout or result would need the activity that is going.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Each resume reloads the page and re-arms the timeout.
        mHandler.sendEmptyMessage(MESSAGE_LOAD_URL_START);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void refreshHistory(HealthData healthData) {
        // Only the BPM view reloads on new health data; the other items ignore it.
        if (mCurrentHistoryItem == HISTORY_ITEM.BPM) {
            mHandler.sendEmptyMessage(MESSAGE_LOAD_URL_START);
        }
    }
}
