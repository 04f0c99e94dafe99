package com.mibefen.ouamassi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Preferences kept across restarts of the app, read by both preference classes.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void launchCountFirstLaunchAccessAndAdCounterSurviveARestart() throws Exception {
        MainActivity main = AppDriver.start();
        assertEquals(1, AppPreferences.getNumberAdd(main));
        main.updateAdVisibility();
        assertEquals(2, AppPreferences.getNumberAdd(main));

        main = AppDriver.restart();
        assertEquals(2, AppPreferences.getNumberLaunch(main));
        assertFalse(AppPreferences.isFirstLaunch(main));
        assertEquals(2, AppPreferences.getNumberAdd(main));
        assertFalse(PreferencesSingleton.getFirstLaunched(main));
        assertEquals(2, PreferencesSingleton.getNumberLaunch(main));
        assertEquals(2, PreferencesSingleton.getNumberAd(main));
        assertFalse(PreferencesSingleton.getHasAcces(main));

        main.disableAds();
        main = AppDriver.restart();
        assertTrue(AppPreferences.hasAccess(main));
        assertTrue(PreferencesSingleton.getHasAcces(main));
        assertEquals(3, AppPreferences.getNumberLaunch(main));
    }
}
