/*
 * Starts MainActivity_ and finishes itself, so back from the main screen does not return to the
 * splash.
 */
package com.mibefen.ouamassi.android.ui.activity;

import android.app.Activity;

/**
 * Launcher screen: SplashscreenActivity_ shows the layout, then initialise opens the main screen.
 */
public class SplashscreenActivity extends Activity {

    void initialise() {
        MainActivity_.intent(this).start();
        finish();
    }
}
