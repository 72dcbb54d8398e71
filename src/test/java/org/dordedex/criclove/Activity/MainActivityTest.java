/*
 * Drives MainActivity under Robolectric through its bottom navigation and the More fragment's
 * cards. The tests check which fragment the container shows, which tab is selected and which
 * intents are started. shown() idles the main looper first, because fragment commits are
 * asynchronous.
 */
package org.dordedex.criclove.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.dordedex.criclove.Fragment.HomeFragment;
import org.dordedex.criclove.Fragment.MoreFragment;
import org.dordedex.criclove.Helper.Endpoints;
import org.dordedex.criclove.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Each test gets a fresh activity from start(), so tab state does not carry between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private BottomNavigationView navigation;

    @Before
    public void start() {
        // Home's request goes to a closed port on this machine.
        Endpoints.BASE_URL = "http://127.0.0.1:1/";
        // setup() runs create, start and resume, so Home is already selected and its request
        // already sent.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navigation = activity.findViewById(R.id.navigation);
    }

    private Fragment shown() {
        // Runs the pending fragment transaction; without it findFragmentById would still return
        // the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void openMore() {
        // Bottom navigation item views carry their menu item ids, so clicking the view selects the
        // tab.
        activity.findViewById(R.id.nav_more).performClick();
        assertTrue(shown() instanceof MoreFragment);
    }

    private void clickOnMore(int card) {
        openMore();
        // Cards are looked up in the activity, which finds them in the More fragment now shown in
        // the container.
        activity.findViewById(card).performClick();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls yield started
        // intents in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnHomeAboveTheNavigation() {
        assertEquals(R.id.nav_home, navigation.getSelectedItemId());
        // Five items: Home, three titled tabs and More.
        assertEquals(5, navigation.getMenu().size());
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void moreAsksTheAdViewForAnAd() {
        openMore();
        // The ad view logs each loadAd under the tag "AdView", so a non-empty log means More
        // requested an ad.
        assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    @Test
    public void tabCardsSelectTheirTab() {
        // Each pair is a More card and the tab it should select; the last pair leads back to Home.
        int[][] cardAndTab = {{R.id.btnPoint, R.id.nav_2}, {R.id.btnResult, R.id.nav_3},
                {R.id.btnRank, R.id.nav_4}, {R.id.btnHome, R.id.nav_home}};
        String[] titles = {"Point", "Result", "Rank"};
        for (int i = 0; i < cardAndTab.length; i++) {
            // More is reopened on every pass, because the card before it switched the tab away
            // from More.
            clickOnMore(cardAndTab[i][0]);
            assertEquals(cardAndTab[i][1], navigation.getSelectedItemId());
            Fragment fragment = shown();
            // The first three cards lead to TitleFragments showing the tab title; the fourth
            // index, 3, expects Home.
            if (i < titles.length) {
                assertEquals(titles[i], ((TextView) fragment.getView()).getText().toString());
            } else {
                assertTrue(fragment instanceof HomeFragment);
            }
        }
    }

    @Test
    public void linkCardsStartTheirIntents() {
        Endpoints endpoints = new Endpoints();
        clickOnMore(R.id.btnSendApp);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=org.dordedex.criclove"));

        int[] cards = {R.id.btnSheba, R.id.btnMoreApp, R.id.btnAboutUs, R.id.btnRate};
        String[] urls = {endpoints.SHEBA_24, endpoints.SHEBA_24_PLAY_STORE, endpoints.SHEBA_FACEBOOK,
                "market://details?id=org.dordedex.criclove"};
        for (int i = 0; i < cards.length; i++) {
            // The link cards are clicked without reopening More, so the test also relies on them
            // leaving the tab unchanged.
            activity.findViewById(cards[i]).performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        String page = "https://play.google.com/store/apps/details?id=org.dordedex.criclove";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        // Makes startActivity throw ActivityNotFoundException for any intent with no registered
        // activity; only the web page was registered, so the market: intent fails and Rate must
        // fall back to the page.
        shadowOf(activity.getApplication()).checkActivities(true);
        clickOnMore(R.id.btnRate);
        assertEquals(page, nextStarted().getDataString());
    }
}
