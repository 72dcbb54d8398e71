/*
 * Checks Endpoints' e-mail check, network check, reachability result and timestamp hour under
 * Robolectric.
 */
package org.dordedex.criclove.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndpointsTest {

    @Test
    public void isValidEmail() {
        assertTrue(Endpoints.isValidEmail("fan@example.com"));
        assertFalse(Endpoints.isValidEmail("fan@"));
        assertFalse(Endpoints.isValidEmail(null));
    }

    @Test
    public void isNetConnectedFollowsTheActiveNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Robolectric's default connectivity reports a connected active network.
        assertTrue(new Endpoints().isNetConnected(activity));

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(new Endpoints().isNetConnected(activity));
    }

    @Test
    public void isNetworkReachableChecksTheServerSetting() {
        Endpoints.BASE_URL = "http://127.0.0.1:8080/";
        assertEquals("SUCCESS", Endpoints.isNetworkReachable());
    }

    @Test
    public void timeStampUsesThe24HourClock() {
        TimeZone saved = TimeZone.getDefault();
        int hourNow = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a UTC offset from -12 to 11 that makes local time 13 o'clock. At 20 UTC: (13 - 20
        // + 36) % 24 = 5, then 5 - 12 = -7, and 20 - 7 = 13.
        int offsetHours = ((13 - hourNow + 36) % 24) - 12;
        TimeZone.setDefault(new SimpleTimeZone(offsetHours * 3600_000, "one in the afternoon"));
        try {
            // Reads characters 8 and 9 of the timestamp as the hour.
            int hour = Integer.parseInt(new Endpoints().getCurrentTimeStamp().substring(8, 10));
            // Allows 14 in case the hour ticks over between reading hourNow and building the
            // timestamp.
            assertTrue("hour " + hour, hour == 13 || hour == 14);
        } finally {
            // Restores the default zone so the change cannot leak into other tests.
            TimeZone.setDefault(saved);
        }
    }
}
