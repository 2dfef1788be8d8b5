/*
 * Shows the brand and model of each IR code set it was given. A tap asks the IR controller to pair
 * that set with the hub's appliance, with this screen as the callback. A progress dialog covers
 * the wait. Success returns the same hub, appliance and type ids; failure only shows a toast and
 * leaves the list open for another try.
 */
package com.dordeza.roomhub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ir.ApIRParingInfo;
import com.dordeza.roomhub.listener.IRControllerCallback;

import java.util.ArrayList;

/**
 * The IR code sets found for an appliance (KEY_DATA_IR_PARING_INFO). The one the user picks is
 * paired with the appliance on its room hub; then the screen ends with RESULT_OK.
 */
public class IRPairingActivity extends AbstractRoomHubActivity implements IRControllerCallback {
    /**
     * The hub, appliance and type ids are read from the intent and returned unchanged when pairing
     * succeeds.
     */
    private String mUuid;
    private String mAssetUuid;
    private int mAssetType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_paring);

        mUuid = getIntent().getStringExtra("ROOM_HUB_DEVICE_UUID");
        mAssetUuid = getIntent().getStringExtra("ELECTRIC_UUID");
        mAssetType = getIntent().getIntExtra("ELECTRIC_TYPE", 0);
        // Precondition: the launcher puts this list in the intent. The loop below iterates it
        // without a null check.
        final ArrayList<ApIRParingInfo> infoList = getIntent().getParcelableArrayListExtra("KEY_DATA_IR_PARING_INFO");

        ArrayList<String> rows = new ArrayList<String>();
        for (ApIRParingInfo info : infoList) {
            // rows is built in the same order as infoList, so a row index is also an index into
            // infoList. For example, brand "A" and model "B" become the row "A B".
            rows.add(info.getBrand() + " " + info.getModel());
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog stays up until onPairingResult dismisses it, on success and on
                // failure.
                showProgressDialog("", getString(R.string.ir_pairing_now));
                // position indexes infoList directly, because rows was built from it in the same
                // order.
                getIRController().startPairing(mUuid, mAssetUuid, mAssetType, infoList.get(position), IRPairingActivity.this);
            }
        });
    }

    @Override
    public void onPairingProgress(ApIRParingInfo info, int progress) {
        // the room hub answers a pairing at once: no progress comes before the result
    }

    @Override
    public void onPairingResult(ApIRParingInfo info, final boolean result) {
        // The result can come from a thread other than the UI thread, so the dialog, the toast and
        // finish are all posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                // On failure the screen stays open and sets no result, so the user can try another
                // code set.
                if (result) {
                    Toast.makeText(IRPairingActivity.this, R.string.ir_pairing_success, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // Returns the same extras this screen was started with, so the caller can tell
                    // which appliance was paired.
                    intent.putExtra("ROOM_HUB_DEVICE_UUID", mUuid);
                    intent.putExtra("ELECTRIC_TYPE", mAssetType);
                    intent.putExtra("ELECTRIC_UUID", mAssetUuid);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(IRPairingActivity.this, R.string.IR_PAIR_FAILURE, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
