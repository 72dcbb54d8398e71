package org.dordedex.criclove;

import static org.dordedex.criclove.Fragment.HomeFragmentTest.homeList;
import static org.dordedex.criclove.Fragment.HomeFragmentTest.row;
import static org.dordedex.criclove.Fragment.HomeFragmentTest.texts;

import androidx.recyclerview.widget.RecyclerView;

import org.dordedex.criclove.Activity.MainActivity;
import org.dordedex.criclove.Helper.Endpoints;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its host here: points the app at the server given as
 * -Dserver (by default http://127.0.0.1:8080/), starts MainActivity and prints Home's rows.
 * Run: mvn -q test -Dtest=ShowMatches
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMatches {

    @Test
    public void show() throws Exception {
        Endpoints.BASE_URL = System.getProperty("server", "http://127.0.0.1:8080/");
        RecyclerView list = homeList(Robolectric.buildActivity(MainActivity.class).setup().get());
        if (list.getAdapter() == null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
            return;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            System.out.println(String.join(" | ", texts(row(list, i))));
        }
    }
}
