/*
 * Runs HomeFragment against a MockWebServer under Robolectric, covering a list reply, a card's
 * button, no network and a refused connection. It also provides static helpers (homeList, row,
 * texts) that other tests reuse to wait for the list and read its rows.
 */
package org.dordedex.criclove.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.dordedex.criclove.Activity.MainActivity;
import org.dordedex.criclove.Activity.WebTest;
import org.dordedex.criclove.Helper.Endpoints;
import org.dordedex.criclove.R;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Field suffixes; twoMatchesOnHome sends each as cric_<name> with value <name><n>, so match
     * 2's venue is "venue2".
     */
    private static final String[] NAMES = {"gameNo", "date", "day", "time", "teamA", "teamB", "venue", "country", "web"};

    /**
     * The rule starts the server before each test and shuts it down afterwards.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheAppAtTheServer() {
        // The URL includes the server's port, and it must be set before an activity is built,
        // because HomeFragment reads BASE_URL when it creates Retrofit.
        Endpoints.BASE_URL = server.url("/").toString();
    }

    /**
     * Polls at most 500 times, up to about 5 seconds. The sleep gives the network thread time to
     * answer, and idling the main looper delivers Retrofit's posted callback. A timeout just
     * returns, so callers must assert on their own.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Home's list, once the server has answered. */
    public static RecyclerView homeList(MainActivity activity) throws InterruptedException {
        // HomeFragment's view is the RecyclerView itself, so the container fragment's view can be
        // cast directly.
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The adapter is set only when a reply has a body, so after a failure this waits out the
        // full timeout and the adapter stays null.
        idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** A row as the story adapter binds it. */
    public static View row(RecyclerView list, int position) {
        // Builds and binds a holder by hand, so any position can be read even if layout has not
        // placed that row on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static List<String> texts(View row) {
        // Expects the row's first child to be a group of TextViews only; the test below finds nine
        // fields and then the button's text.
        ViewGroup column = (ViewGroup) ((ViewGroup) row).getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            texts.add(((TextView) column.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private RecyclerView twoMatchesOnHome() throws InterruptedException {
        StringBuilder json = new StringBuilder("[");
        for (int n = 1; n <= 2; n++) {
            // Only the first object has no leading comma; for n = 1 this writes {"cric_id":"1" and
            // then ,"cric_gameNo":"gameNo1" and so on.
            json.append(n == 1 ? "{" : ",{").append("\"cric_id\":\"").append(n).append('"');
            for (String name : NAMES) {
                json.append(",\"cric_").append(name).append("\":\"").append(name).append(n).append('"');
            }
            json.append('}');
        }
        server.enqueue(new MockResponse().setBody(json.append(']').toString()));
        // The reply is queued before the activity starts, so the fragment's first request receives
        // it.
        return homeList(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void listsTodaysMatchesFromTheServer() throws Exception {
        RecyclerView list = twoMatchesOnHome();

        // takeRequest returns the first recorded request, which is Home's list request.
        assertEquals("/criclove/getTodayDataNew.php", server.takeRequest().getPath());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of("gameNo1", "date1", "day1", "time1", "teamA1", "teamB1", "venue1", "country1", "web1",
                "Open"), texts(list.getChildAt(0)));
        // Shows that onResponse dismissed the dialog that loadStories had opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCardsButtonOpensItsMatchPage() throws Exception {
        RecyclerView list = twoMatchesOnHome();
        // Position 1 is the second match, so its page URL is "web2".
        row(list, 1).findViewById(R.id.btn_call).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebTest.class.getName(), intent.getComponent().getClassName());
        assertEquals("web2", intent.getStringExtra("comWeb"));
        WebTest page = Robolectric.buildActivity(WebTest.class, intent).setup().get();
        // setContentView puts the WebView as the content frame's only child.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("web2", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutANetworkItSaysSoAndAsksNothing() {
        // With no active network, isNetConnected returns false, as EndpointsTest also shows.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        // No recorded request means loadStories returned before building Retrofit.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aFailedCallToastsItsMessageAndClosesTheDialog() throws Exception {
        // Shutting the server first makes the connection fail, which sends HomeFragment to
        // onFailure.
        server.shutdown();
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        // OkHttp's connection failure message begins with "Failed to connect".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
