/*
 * Uses a bare RecyclerView as the fragment's view and at once requests today's matches with
 * Retrofit from Endpoints.BASE_URL. A successful reply becomes the list's adapter. Without a
 * network a toast is shown and no request is sent. A progress dialog covers the request and is
 * cancelled on success, HTTP error and failure alike.
 */
package org.dordedex.criclove.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dordedex.criclove.Helper.Endpoints;
import org.dordedex.criclove.Models.StoryItems;
import org.dordedex.criclove.Network.RetrofitInterfaceStories;
import org.dordedex.criclove.RecyclerView.RecyclerViewAdapterStory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Today's matches from the app's server, one card each.
 */
public class HomeFragment extends Fragment {

    /**
     * Kept as a field so the asynchronous callback can set the adapter after onCreateView has
     * returned.
     */
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs on every onCreateView, so each re-creation of the view sends a new request.
        loadStories();
        return recyclerView;
    }

    private void loadStories() {
        // Captured before the call, so the callbacks use this activity reference and don't call
        // getActivity later.
        final Activity activity = getActivity();
        final Endpoints endpoints = new Endpoints();
        if (!endpoints.isNetConnected(activity)) {
            endpoints.noInernetToast(activity);
            return;
        }
        // The dialog opens only after the connectivity check, so the offline path shows a toast
        // and no dialog.
        final ProgressDialog progressDialog = endpoints.showProgressDialog(activity);
        // Built on each load, so BASE_URL is read at that moment; the tests change it before
        // starting the activity.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // enqueue sends the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, where views may be touched.
        retrofit.create(RetrofitInterfaceStories.class).getStorieList().enqueue(new Callback<List<StoryItems>>() {
            @Override
            public void onResponse(Call<List<StoryItems>> call, Response<List<StoryItems>> response) {
                endpoints.cancelProgressDialog(progressDialog);
                // Retrofit gives a null body for non-2xx replies, so response.message() then holds
                // the HTTP reason phrase.
                if (response.body() != null) {
                    recyclerView.setAdapter(new RecyclerViewAdapterStory(activity, response.body()));
                } else {
                    endpoints.globalToast(activity, response.message());
                }
            }

            @Override
            public void onFailure(Call<List<StoryItems>> call, Throwable t) {
                // Reached when the request never completes, for example when the connection is
                // refused.
                endpoints.cancelProgressDialog(progressDialog);
                endpoints.globalToast(activity, t.getMessage());
            }
        });
    }
}
