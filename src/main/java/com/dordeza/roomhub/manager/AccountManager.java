package com.dordeza.roomhub.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.listener.AccountLoginStateListener;
import com.dordeza.roomhub.utils.PreferenceEditor;
import com.dordeza.sls.cloudapi.CloudApi;
import com.dordeza.sls.device.FriendData;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.account.LoginResPack;
import com.dordeza.sls.pack.base.BaseResPack;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The signed-in account: signs in and out through CloudApi, which makes the middleware announce
 * or withdraw the account's room hubs, and keeps the user id, token and friends of the session.
 * The e-mail and the session token of the last sign-in are kept in the preferences, so the next
 * start of the service resumes that session. Sign-in, sign-out and the getters share one lock: a
 * hub announced while a sign-in runs sees the new user id.
 */
public class AccountManager extends BaseManager
{
    private static final String TAG = AccountManager.class.getSimpleName();
    private static boolean DEBUG = true;

    private static final String PREF_ACCOUNT = "roomhub_account";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_TOKEN = "token";

    private static final int MESSAGE_LOGIN = 101;

    private String mUserId;
    private String mToken;
    private ArrayList<FriendData> mFriendList = new ArrayList<FriendData>();
    private LinkedHashSet<AccountLoginStateListener> mLoginStateListener = new LinkedHashSet<AccountLoginStateListener>();

    private HandlerThread mBackgroundThread;
    private BackgroundHandler mBackgroundHandler;

    private void log(String msg)
    {
        if (DEBUG)
        {
            Log.d(TAG, msg);
        }
    }

    public AccountManager(Context context)
    {
        super(context, 2);
        mBackgroundThread = new HandlerThread("AccountManager");
        mBackgroundThread.start();
        mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());
    }

    /**
     * Resumes the last session on the background thread.
     */
    @Override
    public void startup()
    {
        PreferenceEditor pref = new PreferenceEditor(mContext, PREF_ACCOUNT);
        String token = pref.getStringValue(KEY_TOKEN);
        if (token != null)
        {
            Message msg = new Message();
            msg.what = MESSAGE_LOGIN;
            Bundle bundle = new Bundle();
            bundle.putString(KEY_EMAIL, pref.getStringValue(KEY_EMAIL));
            bundle.putString(KEY_TOKEN, token);
            msg.setData(bundle);
            mBackgroundHandler.sendMessage(msg);
        }
    }

    @Override
    public void terminate()
    {
        if (mBackgroundThread != null)
        {
            mBackgroundThread.quit();
            mBackgroundThread = null;
        }
    }

    public void registerForLoginState(AccountLoginStateListener listener)
    {
        synchronized (mLoginStateListener)
        {
            mLoginStateListener.add(listener);
        }
    }

    public void unRegisterForLoginState(AccountLoginStateListener listener)
    {
        synchronized (mLoginStateListener)
        {
            mLoginStateListener.remove(listener);
        }
    }

    /**
     * Blocks on the cloud, so call it off the UI thread. Returns the cloud's status code:
     * Success, AccountNotFound, UserPWError or ConnectionError.
     */
    public synchronized int login(String email, String password)
    {
        LoginResPack res_pack = CloudApi.getInstance().login(email, password);
        int ret = res_pack.getStatus_code();
        log("login email=" + email + " ret=" + ret);
        if (ret == ErrorKey.Success)
        {
            startSession(email, res_pack);
        }
        return ret;
    }

    /**
     * Resumes the session of the kept token. A token the cloud no longer knows is forgotten; on a
     * connection error it is kept for the next start.
     */
    private synchronized void resume(String email, String token)
    {
        LoginResPack res_pack = CloudApi.getInstance().loginByToken(token);
        int ret = res_pack.getStatus_code();
        log("resume email=" + email + " ret=" + ret);
        if (ret == ErrorKey.Success)
        {
            startSession(email, res_pack);
        }
        else if (ret != ErrorKey.ConnectionError)
        {
            PreferenceEditor pref = new PreferenceEditor(mContext, PREF_ACCOUNT);
            pref.setStringValue(KEY_EMAIL, null);
            pref.setStringValue(KEY_TOKEN, null);
        }
    }

    private void startSession(String email, LoginResPack res_pack)
    {
        mUserId = res_pack.getUserId();
        mToken = res_pack.getToken();
        mFriendList = CloudApi.getInstance().getFriends(mToken);

        PreferenceEditor pref = new PreferenceEditor(mContext, PREF_ACCOUNT);
        pref.setStringValue(KEY_EMAIL, email);
        pref.setStringValue(KEY_TOKEN, mToken);

        synchronized (mLoginStateListener)
        {
            for (AccountLoginStateListener listener : mLoginStateListener)
            {
                listener.onLogin();
            }
        }
    }

    /**
     * Blocks on the cloud. On Success the session ends and the kept e-mail and token are
     * forgotten; the cloud's status code is returned.
     */
    public synchronized int logout()
    {
        BaseResPack res_pack = CloudApi.getInstance().logout(mToken);
        int ret = res_pack.getStatus_code();
        log("logout user_id=" + mUserId + " ret=" + ret);
        if (ret == ErrorKey.Success)
        {
            mUserId = null;
            mToken = null;
            mFriendList = new ArrayList<FriendData>();

            PreferenceEditor pref = new PreferenceEditor(mContext, PREF_ACCOUNT);
            pref.setStringValue(KEY_EMAIL, null);
            pref.setStringValue(KEY_TOKEN, null);

            synchronized (mLoginStateListener)
            {
                for (AccountLoginStateListener listener : mLoginStateListener)
                {
                    listener.onLogout();
                }
            }
        }
        return ret;
    }

    public synchronized boolean isLogin()
    {
        return mToken != null;
    }

    /**
     * Null when nobody is signed in.
     */
    public synchronized String getUserId()
    {
        return mUserId;
    }

    public synchronized String getCurrentLoginToken()
    {
        return mToken;
    }

    /**
     * Blocks on the cloud. Success for a known address, AccountNotFound otherwise.
     */
    public int forgetPass(String email)
    {
        return CloudApi.getInstance().forgetPassword(email).getStatus_code();
    }

    /**
     * A friend of the signed-in user, or null.
     */
    public synchronized FriendData getFriendDataByUserId(String user_id)
    {
        for (FriendData friend : mFriendList)
        {
            if (friend.getUserId().equals(user_id))
            {
                return friend;
            }
        }
        return null;
    }

    private final class BackgroundHandler extends Handler
    {
        public BackgroundHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MESSAGE_LOGIN:
                    resume(msg.getData().getString(KEY_EMAIL), msg.getData().getString(KEY_TOKEN));
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
