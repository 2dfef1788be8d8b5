package com.dordeza.roomhub.ui;

import android.os.Bundle;
import android.view.View;

import com.dordeza.roomhub.R;

/**
 * Tells that the IP camera was added and named; done goes back to the room hub list.
 */
public class IPCamOnboardSuccess extends AbstractRoomHubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipcam_onboard_success);
        findViewById(R.id.btn_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchDeviceList();
            }
        });
    }
}
