/*
 * Builds a menu screen: onCreateView inflates the layout, starts a banner ad request and hands the
 * view to initViews, which binds nine cards to click actions. Four cards switch tabs by clicking
 * items in the hosting activity's bottom navigation view, so the activity's own navigation
 * handling does the switch. The other five leave the app through intents: a share chooser with the
 * store link, the store's rating page, a developer listing, and two web pages whose URLs come from
 * Endpoints. Only mAdView is kept as state.
 */
package org.dordedex.criclove.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.dordedex.criclove.Helper.Endpoints;
import org.dordedex.criclove.R;

public class MoreFragment extends Fragment {

    /**
     * Banner taken from the inflated layout; it is reassigned and sent a new request each time the
     * view is created.
     */
    private AdView mAdView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View viewx = inflater.inflate(R.layout.fragment_more, container, false);

        mAdView = viewx.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // initViews must get the inflated root, since every card lookup searches inside it.
        initViews(viewx);
        return viewx;
    }

    /**
     * Each card must exist in fragment_more, or findViewById returns null and the following
     * setOnClickListener throws.
     */
    public void initViews(View v) {

        CardView btnSendApp = v.findViewById(R.id.btnSendApp);
        btnSendApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAppLink();
            }
        });

        CardView btnSheba = v.findViewById(R.id.btnSheba);
        btnSheba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitSheba();
            }
        });

        CardView btnRate = v.findViewById(R.id.btnRate);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateUs();
            }
        });

        CardView btnMoreApp = v.findViewById(R.id.btnMoreApp);
        btnMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ourApps();
            }
        });

        CardView btnHome = v.findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHomeFragment();
            }
        });

        CardView btnPoint = v.findViewById(R.id.btnPoint);
        btnPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPointFragment();
            }
        });

        CardView btnResult = v.findViewById(R.id.btnResult);
        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openResultFragment();
            }
        });

        CardView btnRank = v.findViewById(R.id.btnRank);
        btnRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRankFragment();
            }
        });

        CardView btnAboutUs = v.findViewById(R.id.btnAboutUs);
        btnAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitShebaFacebook();
            }
        });

    }

    private void openHomeFragment() {
        // Looks up the navigation bar in the activity's layout, not this fragment's, so this needs
        // an attached activity whose layout has R.id.navigation; performClick on the item view
        // goes through the bar's selection handling as a user tap would.
        BottomNavigationView bNV = getActivity().findViewById(R.id.navigation);
        bNV.findViewById(R.id.nav_home).performClick();
    }
    private void openPointFragment() {
        BottomNavigationView bNV = getActivity().findViewById(R.id.navigation);
        bNV.findViewById(R.id.nav_2).performClick();
    }
    private void openResultFragment() {
        BottomNavigationView bNV = getActivity().findViewById(R.id.navigation);
        bNV.findViewById(R.id.nav_3).performClick();
    }
    private void openRankFragment() {
        BottomNavigationView bNV = getActivity().findViewById(R.id.navigation);
        bNV.findViewById(R.id.nav_4).performClick();
    }

    /**
     * The store link is built from the installed package name. For example, the package name
     * org.dordedex.criclove gives text ending in details?id=org.dordedex.criclove.
     */
    public void sendAppLink() {

        String id = getActivity().getPackageName();

        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Quote & Biography");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + id + "\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            // The chooser offers every app that accepts plain text; any exception while building
            // or starting it is caught and dropped, so the tap then has no visible effect.
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {

        }
    }

    public void ourApps() {
        try {
            // A fresh Endpoints is built only to read its URL field; if no app handles the link, a
            // toast is shown instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new Endpoints().SHEBA_24_PLAY_STORE)));
        } catch (ActivityNotFoundException anfe) {
            new Endpoints().globalToast(getActivity(), "No app can open the store link");
        }
    }

    public void rateUs() {
        String packageName = getActivity().getPackageName();
        try {
            // The market scheme is handled by an installed store app; without one,
            // ActivityNotFoundException sends the same package id to the store's web page, e.g.
            // details?id=org.dordedex.criclove.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This second launch is outside the try, so if nothing handles the https link either,
            // its exception propagates to the click handler.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void visitSheba() {
        // Unlike ourApps there is no catch here, so a missing handler raises
        // ActivityNotFoundException to the click handler.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new Endpoints().SHEBA_24)));
    }

    public void visitShebaFacebook() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new Endpoints().SHEBA_FACEBOOK)));
    }

}
