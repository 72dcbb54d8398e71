/*
 * Shows each StoryItems entry as a row inflated from the stories layout, copying its text fields
 * into the holder's views. The row's button opens WebTest, passing the item's web string under the
 * "comWeb" extra.
 */
package org.dordedex.criclove.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dordedex.criclove.Activity.WebTest;
import org.dordedex.criclove.Models.StoryItems;
import org.dordedex.criclove.R;

public class RecyclerViewAdapterStory extends RecyclerView.Adapter<CustomViewHolderStories> {
    /**
     * The caller's list is kept by reference, so later changes to it show up only after the
     * adapter is notified.
     */
    private List<StoryItems> itemsList;
    private Context context;
    public RecyclerViewAdapterStory(Context context, List<StoryItems> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
    }

    @Override
    public CustomViewHolderStories onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stories, parent, false);
        return new CustomViewHolderStories(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolderStories customViewHolder, int i) {
        StoryItems item = itemsList.get(i);
        // Final so the click listener can capture it; each bind captures the current item's value.
        final String web = item.getList_web();

        customViewHolder.gameNo.setText(item.getList_gameNo());
        customViewHolder.date.setText(item.getList_date());
        customViewHolder.day.setText(item.getList_day());
        customViewHolder.time.setText(item.getList_time());
        customViewHolder.teamA.setText(item.getList_teamA());
        customViewHolder.teamB.setText(item.getList_teamB());
        customViewHolder.venue.setText(item.getList_venue());
        customViewHolder.country.setText(item.getList_country());
        customViewHolder.web.setText(web);


        // Replaced on every bind, so a recycled holder never opens a previous item's link.
        customViewHolder.call_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // which is not set here.
                Intent intent = new Intent(context, WebTest.class);
                intent.putExtra("comWeb", web);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }
}
