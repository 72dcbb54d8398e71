/*
 * Parses server-style JSON into a StoryItems with Gson, then checks its toString and a Parcel
 * round trip.
 */
package org.dordedex.criclove.Models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryItemsTest {

    /**
     * The JSON has no cric_venue, so the parsed venue stays null and the tests exercise null
     * handling.
     */
    private final StoryItems item = new Gson().fromJson("{\"cric_id\":\"1\",\"cric_gameNo\":\"Match 1\","
            + "\"cric_date\":\"16-12-2026\",\"cric_day\":\"Wednesday\",\"cric_time\":\"15:30\",\"cric_teamA\":\"Dhaka\","
            + "\"cric_teamB\":\"Sylhet\",\"cric_country\":\"Bangladesh\",\"cric_web\":\"http://127.0.0.1/1\"}",
            StoryItems.class);

    @Test
    public void readsTheServersCricNames() {
        // Each field appears under its short name, and a null venue prints as 'null'.
        assertEquals("StoryItems{id='1', gameNo='Match 1', date='16-12-2026', day='Wednesday', time='15:30', "
                + "teamA='Dhaka', teamB='Sylhet', venue='null', country='Bangladesh', web='http://127.0.0.1/1'}",
                item.toString());
    }

    @Test
    public void parcelRoundTripKeepsEveryFieldAndNulls() {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        StoryItems copy = StoryItems.CREATOR.createFromParcel(parcel);

        assertEquals(item.toString(), copy.toString());
        // Shows that a null field comes back from the parcel as null.
        assertEquals(null, copy.getList_venue());
    }
}
