/*
 * Models one fixture row: Gson fills the private fields straight from the cric_ JSON keys, the
 * List_-prefixed accessors expose them, and Parcelable support lets a row travel in intents or
 * bundles. writeToParcel and CREATOR must handle the ten fields in the same order, since a parcel
 * holds values by position, not by name.
 */
package org.dordedex.criclove.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoryItems implements Parcelable {

    /**
     * Gson matches the JSON key, not the field or accessor name; a key absent from the response
     * leaves the field null.
     */
    @SerializedName("cric_id")
    private String id;

    @SerializedName("cric_gameNo")
    private String gameNo;

    @SerializedName("cric_date")
    private String date;

    @SerializedName("cric_day")
    private String day;

    @SerializedName("cric_time")
    private String time;

    @SerializedName("cric_teamA")
    private String teamA;

    @SerializedName("cric_teamB")
    private String teamB;

    @SerializedName("cric_venue")
    private String venue;

    @SerializedName("cric_country")
    private String country;

    @SerializedName("cric_web")
    private String web;

    /**
     * The empty constructor lets CREATOR build an instance and then assign fields directly.
     */
    public StoryItems() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessor names differ from the fields they wrap; since Gson reads fields, renaming these
     * methods does not change the JSON mapping.
     */
    public String getList_gameNo() {
        return gameNo;
    }

    public void setList_gameNo(String list_gameNo) {
        this.gameNo = list_gameNo;
    }

    public String getList_date() {
        return date;
    }

    public void setList_date(String list_date) {
        this.date = list_date;
    }

    public String getList_day() {
        return day;
    }

    public void setList_day(String list_day) {
        this.day = list_day;
    }

    public String getList_time() {
        return time;
    }

    public void setList_time(String list_time) {
        this.time = list_time;
    }

    public String getList_teamA() {
        return teamA;
    }

    public void setList_teamA(String list_teamA) {
        this.teamA = list_teamA;
    }

    public String getList_teamB() {
        return teamB;
    }

    public void setList_teamB(String list_teamB) {
        this.teamB = list_teamB;
    }

    public String getList_venue() {
        return venue;
    }

    public void setList_venue(String list_venue) {
        this.venue = list_venue;
    }

    public String getList_country() {
        return country;
    }

    public void setList_country(String list_country) {
        this.country = list_country;
    }

    public String getList_web() {
        return web;
    }

    public void setList_web(String list_web) {
        this.web = list_web;
    }

    /**
     * Reads each value back as a String in writeToParcel's order: id, gameNo, date, day, time,
     * teamA, teamB, venue, country, web; swapping two lines would put, say, the date into day.
     */
    public static final Parcelable.Creator<StoryItems> CREATOR = new Parcelable.Creator<StoryItems>() {
        @Override
        public StoryItems createFromParcel(Parcel parcel) {

            StoryItems simpleItems = new StoryItems();
            // readValue gives back null for a null written by writeValue, so unset fields survive
            // the round trip.
            simpleItems.id = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.gameNo = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.date = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.day = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.time = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.teamA = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.teamB = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.venue = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.country = (String) parcel.readValue(String.class.getClassLoader());
            simpleItems.web = (String) parcel.readValue(String.class.getClassLoader());
            return simpleItems;
        }

        @Override
        public StoryItems[] newArray(int i) {
            return new StoryItems[i];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    // Written with writeValue so that CREATOR's readValue calls can read it back
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, which is what lets null strings be written; a
        // new field must go at the same position here and in CREATOR.
        dest.writeValue(this.id);
        dest.writeValue(this.gameNo);
        dest.writeValue(this.date);
        dest.writeValue(this.day);
        dest.writeValue(this.time);
        dest.writeValue(this.teamA);
        dest.writeValue(this.teamB);
        dest.writeValue(this.venue);
        dest.writeValue(this.country);
        dest.writeValue(this.web);
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes.
        return "StoryItems{" +
                "id='" + id + '\'' +
                ", gameNo='" + gameNo + '\'' +
                ", date='" + date + '\'' +
                ", day='" + day + '\'' +
                ", time='" + time + '\'' +
                ", teamA='" + teamA + '\'' +
                ", teamB='" + teamB + '\'' +
                ", venue='" + venue + '\'' +
                ", country='" + country + '\'' +
                ", web='" + web + '\'' +
                '}';
    }
}
