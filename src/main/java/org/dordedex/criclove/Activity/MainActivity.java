/*
 * Builds the main screen, a bottom navigation whose selection listener swaps a fragment into the
 * container. Home and More get their own fragments, and every other item gets a TitleFragment
 * built from the item's title. On first creation the code selects Home itself, and that fires the
 * listener, so the first fragment is shown the same way as later ones.
 */
package org.dordedex.criclove.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.dordedex.criclove.Fragment.HomeFragment;
import org.dordedex.criclove.Fragment.MoreFragment;
import org.dordedex.criclove.Fragment.TitleFragment;
import org.dordedex.criclove.R;

/**
 * Launcher: a fragment container above the bottom navigation. Selecting a tab shows its fragment;
 * the app opens on Home.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showFragment(item);
                // Returning true lets the navigation mark the tapped item as selected; false would
                // leave the old highlight in place.
                return true;
            }
        });
        // On recreation the fragment manager restores the fragment that was in the container, so
        // only a fresh start selects Home.
        if (savedInstanceState == null) {
            // Selecting the item calls the listener above, which goes on to showFragment.
            navigation.setSelectedItemId(R.id.nav_home);
        }
    }

    private void showFragment(MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.nav_home) {
            fragment = new HomeFragment();
        } else if (item.getItemId() == R.id.nav_more) {
            fragment = new MoreFragment();
        } else {
            fragment = TitleFragment.newInstance(item.getTitle());
        }
        // Replace removes whatever fragment the container holds, and commit is asynchronous, so
        // the new fragment appears only once the main looper runs the transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
