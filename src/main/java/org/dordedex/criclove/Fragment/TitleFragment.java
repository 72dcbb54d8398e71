/*
 * Shows one centered TextView holding a title. newInstance stores the title under "title" in the
 * argument bundle, which the fragment manager keeps when it re-creates the fragment.
 */
package org.dordedex.criclove.Fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The Point, Result and Rank tabs, which have no content yet: each shows its tab's title.
 */
public class TitleFragment extends Fragment {

    public static TitleFragment newInstance(CharSequence title) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        TitleFragment fragment = new TitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER);
        // getArguments is non-null only for fragments made through newInstance.
        title.setText(getArguments().getCharSequence("title"));
        return title;
    }
}
