package org.dordedex.criclove.RecyclerView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import org.dordedex.criclove.R;

/**
 * Holds the row views for one match item. Fields are package-private so the story adapter can set
 * them directly.
 */
public  class CustomViewHolderStories extends RecyclerView.ViewHolder {
    CardView cv;
    TextView gameNo, date, day, time, teamA, teamB, venue, country, web;
    Button call_btn;

    public CustomViewHolderStories(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // Each lookup must match both the id and the widget type in the stories layout. A missing
        // id leaves the field null, and a different widget type throws a ClassCastException.
        cv = view.findViewById(R.id.cv);
        gameNo = view.findViewById(R.id.com_gameNo);
        date = view.findViewById(R.id.com_date);
        day = view.findViewById(R.id.com_day);
        time = view.findViewById(R.id.com_time);
        teamA = view.findViewById(R.id.com_teamA);
        teamB = view.findViewById(R.id.com_teamB);
        venue = view.findViewById(R.id.com_venue);
        country = view.findViewById(R.id.com_country);
        web = view.findViewById(R.id.com_web);
        call_btn = view.findViewById(R.id.btn_call);

    }
}
