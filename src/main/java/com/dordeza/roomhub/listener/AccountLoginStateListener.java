/*
 * Three argument-free callbacks, one each for login, logout and skipped login.
 */
package com.dordeza.roomhub.listener;

public interface AccountLoginStateListener {
    public void onLogin();
    public void onLogout();
    public void onSkipLogin();
}
