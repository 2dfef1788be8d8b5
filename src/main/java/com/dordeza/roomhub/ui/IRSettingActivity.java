/*
 * Registers a not-exported receiver for brand search results, then starts the search, and lists
 * each distinct brand found in the reply. Picking a brand keeps only that brand's code sets and
 * starts IRPairingActivity for a result. Any result other than RESULT_CANCELED is passed up
 * unchanged and also ends this screen, so a successful pairing closes both screens in turn.
 */
package com.dordeza.roomhub.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ir.ApIRParingInfo;
import com.dordeza.roomhub.manager.IRController;
import com.dordeza.roomhub.utils.Utils;

import java.util.ArrayList;

/**
 * Brand search: the brands of the appliance type whose name contains the text typed on
 * IRSearchActivity (BRAND_SEARCH). A brand opens IRPairingActivity with its IR code sets; a
 * pairing's result goes back to IRSearchActivity.
 */
public class IRSettingActivity extends AbstractRoomHubActivity {
    /**
     * The request code is not checked in onActivityResult. This is the only screen started for a
     * result here.
     */
    private static final int REQUEST_PAIRING = 600;

    private String mUuid;
    private String mAssetUuid;
    private int mAssetType;

    /**
     * Holds the full search reply, so launchPairing can filter it by brand. Each broadcast
     * replaces it rather than adding to it.
     */
    private ArrayList<ApIRParingInfo> mInfoList = new ArrayList<ApIRParingInfo>();
    /**
     * The adapter is backed by this list object, so it is cleared and refilled in place, and
     * notifyDataSetChanged then redraws the rows.
     */
    private ArrayList<String> mBrands = new ArrayList<String>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_setting);

        mUuid = getIntent().getStringExtra("ROOM_HUB_DEVICE_UUID");
        mAssetUuid = getIntent().getStringExtra("ELECTRIC_UUID");
        mAssetType = getIntent().getIntExtra("ELECTRIC_TYPE", 0);

        ListView brandList = (ListView) findViewById(R.id.IRBrandlist);
        // The adapter wraps mBrands itself. If mBrands were replaced by another list object, the
        // adapter would keep showing the old one.
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mBrands);
        brandList.setAdapter(mAdapter);
        brandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launchPairing(mBrands.get(position));
            }
        });

        // The receiver is registered before the search starts, so a quick reply is not missed.
        // onDestroy unregisters it.
        Utils.registerReceiverNotExported(this, mReceiver, new IntentFilter(IRController.ACTION_IR_BRAND_SEARCH_RESULTS));
        showProgressDialog("", getString(R.string.ir_searching_now));
        // The text typed on IRSearchActivity is passed unchanged as the brand filter.
        getIRController().searchByBrand(mAssetType, mUuid, mAssetUuid, getIntent().getStringExtra("BRAND_SEARCH"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast ends the wait, whether or not it carries results.
            dismissProgressDialog();
            ArrayList<ApIRParingInfo> list = intent.getParcelableArrayListExtra(IRController.KEY_IR_SEARCH_RESULTS);
            // A null or empty reply shows a failure toast and closes the screen without setting a
            // result.
            if (list == null || list.isEmpty()) {
                Toast.makeText(context, R.string.ir_search_fail, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            mInfoList = list;
            mBrands.clear();
            for (ApIRParingInfo info : list) {
                // Keeps brands in the order first seen and drops repeats. For example, the brands
                // A, B, A give the rows A and B.
                if (!mBrands.contains(info.getBrand())) {
                    mBrands.add(info.getBrand());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Matches the brand string exactly, so every code set under the tapped brand goes to pairing,
     * in the order of the reply.
     */
    private void launchPairing(String brand) {
        ArrayList<ApIRParingInfo> brandList = new ArrayList<ApIRParingInfo>();
        for (ApIRParingInfo info : mInfoList) {
            if (info.getBrand().equals(brand)) {
                brandList.add(info);
            }
        }
        Intent intent = new Intent(this, IRPairingActivity.class);
        intent.putExtra("ROOM_HUB_DEVICE_UUID", mUuid);
        intent.putExtra("ELECTRIC_UUID", mAssetUuid);
        intent.putExtra("ELECTRIC_TYPE", mAssetType);
        intent.putParcelableArrayListExtra("KEY_DATA_IR_PARING_INFO", brandList);
        startActivityForResult(intent, REQUEST_PAIRING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pairing, such as pressing Back on IRPairingActivity, keeps this list open
        // for another brand. Any other result code, with its data, is passed up.
        if (resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }
}
