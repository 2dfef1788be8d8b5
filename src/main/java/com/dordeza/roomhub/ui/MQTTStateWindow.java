/*
 * Keeps one shared overlay window that shows the mqtt_state_window layout above other windows
 * through the WindowManager. Show attaches the view and Dismiss detaches it, and mShow records
 * whether it is attached, so repeated calls do nothing.
 */
package com.dordeza.roomhub.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dordeza.roomhub.R;

public class MQTTStateWindow {

    private final String TAG = MQTTStateWindow.class.getSimpleName();
    private static MQTTStateWindow mInstance;
    private Context mContext;
    private boolean mShow ;

    private WindowManager mWindowManager;
    private View mView;

    private MQTTStateWindow(Context context) {
        mContext = context;
        mWindowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    private void createView(){

        // A fresh view is inflated on every show, so showing again after a dismiss rebuilds the
        // layout.
        mView = LayoutInflater.from(mContext).inflate(R.layout.mqtt_state_window,null,false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.format = PixelFormat.RGBA_8888;
        // These flags keep key and touch input going to the windows underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindowManager.addView(mView, layoutParams);
        mShow = true;
    }

    private void removeView(){
        // This is reached only while mShow is true, so mView is the view that the last createView
        // attached.
        mWindowManager.removeView(mView);
        mShow =false;
    }

    /**
     * The context from the first call is kept for the life of the instance, and contexts passed
     * later are ignored.
     */
    public static MQTTStateWindow getInstance(Context context){
        if(mInstance == null) {
            mInstance = new MQTTStateWindow(context);
        }
        return mInstance;
    }

    public boolean isShowing(){
        return mShow;
    }

    public void Show(){
        if(!mShow){
            createView();
        }
    }

    public void Dismiss(){
        if(mShow){
            removeView();
        }
    }

}
