/*
 * Checks SettingsPref's first-run defaults and that changed values are kept by a new instance.
 */
package org.dordedex.criclove.Preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsPrefTest {

    /**
     * Robolectric supplies a fresh application for each test, so its shared preferences start
     * empty.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunWritesTheDefaults() {
        // On empty storage the constructor supplies the defaults checked below.
        SettingsPref pref = new SettingsPref(context);
        assertEquals("Todays Market", pref.getStartUpPageValue());
        assertTrue(pref.isStayWake());
        assertTrue(pref.isLoadImage());
        assertFalse(pref.isDesktopSite());
        assertEquals("Medium", pref.getTextSize());
        assertFalse(pref.isCacheClear());
    }

    @Test
    public void changedValuesOutliveANewInstanceAndItsDefaults() {
        SettingsPref pref = new SettingsPref(context);
        pref.setStartUpPageValue("Newspaper");
        pref.makeStayWake(false);
        pref.makeLoadImage(false);
        pref.makeDesktopSite(true);
        pref.setTextSize("Large");
        pref.makeCacheClear(true);

        // A second instance must read the stored values and must not reset them to the defaults.
        SettingsPref again = new SettingsPref(context);
        assertEquals("Newspaper", again.getStartUpPageValue());
        assertFalse(again.isStayWake());
        assertFalse(again.isLoadImage());
        assertTrue(again.isDesktopSite());
        assertEquals("Large", again.getTextSize());
        assertTrue(again.isCacheClear());
    }
}
