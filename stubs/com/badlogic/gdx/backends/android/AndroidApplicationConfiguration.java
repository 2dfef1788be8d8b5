/*
 * Stand-in for libGDX's Android backend class
 * com.badlogic.gdx.backends.android.AndroidApplicationConfiguration: called members only.
 */
package com.badlogic.gdx.backends.android;

/**
 * Which sensors an AndroidApplication turns on.
 */
public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useGyroscope = false;
    public boolean useCompass = true;
}
