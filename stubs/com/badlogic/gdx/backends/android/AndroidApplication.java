/*
 * Stand-in for libGDX's Android backend class com.badlogic.gdx.backends.android.AndroidApplication:
 * called members only. The real backend loads native libraries and runs the listener on a GL
 * surface, neither of which runs here; this one is a plain Activity whose view stays empty, so the
 * listener is never created nor rendered.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.ApplicationListener;

/**
 * An Activity that hosts a libGDX application in one of its views.
 */
public class AndroidApplication extends Activity {

    /** The view the application would draw in. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        return new FrameLayout(this);
    }
}
