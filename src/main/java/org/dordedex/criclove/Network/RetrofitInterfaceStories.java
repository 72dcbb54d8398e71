/*
 * Declares one Retrofit GET call whose JSON array response decodes into a StoryItems list.
 */
package org.dordedex.criclove.Network;

import java.util.List;

import org.dordedex.criclove.Models.StoryItems;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterfaceStories {

    @GET("criclove/getTodayDataNew.php")
    Call<List<StoryItems>> getStorieList();

}
