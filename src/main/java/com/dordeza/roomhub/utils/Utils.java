package com.dordeza.roomhub.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.util.Patterns;

import com.dordeza.roomhub.ui.LoginActivity;

/**
 * Small helpers used by the screens, the managers and the boot receiver.
 */
public class Utils {
    private static final String TAG = Utils.class.getSimpleName();

    private static final String PREF_SETTINGS = "roomhub_settings";
    private static final String KEY_NOTIFICATION_ON = "notification_on";

    private static PowerManager.WakeLock mIRPairingWakeLock;

    /**
     * Notifications are on unless the setting has been turned off.
     */
    public static boolean isNotificationOn(Context context) {
        return new PreferenceEditor(context, PREF_SETTINGS).getBooleanValue(KEY_NOTIFICATION_ON, true);
    }

    /**
     * Registers a receiver that only this app (and the system) can send to: not exported from
     * Android 13 on (Android 14 refuses a receiver with neither flag), and behind the app's own
     * signature permission before.
     */
    public static void registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, "com.dordeza.roomhub.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * Opens the sign-in screen; once signed in, it opens back_class.
     */
    public static void ShowLoginActivity(Activity activity, Class<?> back_class) {
        Log.d(TAG, "ShowLoginActivity from " + activity.getClass().getSimpleName() + " back to " + back_class.getSimpleName());
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(LoginActivity.KEY_BACK_CLASS, back_class);
        activity.startActivity(intent);
    }

    /**
     * The message of an ErrorKey code, UnknowError's for a code AppError does not list.
     */
    public static String getErrorCodeString(Context context, int error_code) {
        return context.getString(AppError.getErrorString(error_code));
    }

    public static String trimSpace(String str) {
        return str.trim();
    }

    public static boolean CheckEmailFormat(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Keeps the CPU awake while a long pairing or update runs; one lock for the whole app.
     */
    public static void acquireIRPairingWakeLock(Context context) {
        if (mIRPairingWakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            mIRPairingWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "IRPairingWakelock");
        }
        if (!mIRPairingWakeLock.isHeld()) {
            mIRPairingWakeLock.acquire();
        }
    }

    public static void releaseIRPairingWakeLock() {
        if (mIRPairingWakeLock != null && mIRPairingWakeLock.isHeld()) {
            mIRPairingWakeLock.release();
        }
    }
}
