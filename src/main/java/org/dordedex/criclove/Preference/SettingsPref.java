/*
 * Stores app settings in the private MyPref preferences file through typed getters and setters;
 * the constructor writes first-run defaults, and every setter commits at once through the one
 * editor it keeps.
 */
package org.dordedex.criclove.Preference;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPref {

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public SettingsPref(Context con) {
        pref = con.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        defaultSettings();
    }

    public void defaultSettings() {
        // The "home" key marks first run: all six defaults are written only when it is absent,
        // each setter committing on its own.
        if (!pref.contains("home")) {
            setStartUpPageValue("Todays Market");
            makeStayWake(true);
            makeLoadImage(true);
            makeDesktopSite(false);
            setTextSize("Medium");
            makeCacheClear(false);
        }
    }

    public void setStartUpPageValue(String value) {
        editor.putString("home", value);
        // commit writes synchronously; its boolean result is not checked.
        editor.commit();
    }

    public String getStartUpPageValue() {
        return pref.getString("home", "");
    }

    public void makeStayWake(Boolean value) {
        editor.putBoolean("sw", value);
        editor.commit();
    }

    public boolean isStayWake() {
        return pref.getBoolean("sw", true);
    }

    public void makeLoadImage(Boolean value) {
        editor.putBoolean("li", value);
        editor.commit();
    }

    public boolean isLoadImage() {
        return pref.getBoolean("li", true);
    }

    public void makeDesktopSite(Boolean value) {
        editor.putBoolean("ds", value);
        editor.commit();
    }

    public boolean isDesktopSite() {
        // The fallback true only applies when "ds" is missing, since defaultSettings writes false
        // on first run; isCacheClear works the same way.
        return pref.getBoolean("ds", true);
    }

    public void setTextSize(String value) {
        editor.putString("text", value);
        editor.commit();
    }

    public String getTextSize() {
        return pref.getString("text", "");
    }

    public void makeCacheClear(Boolean value) {
        editor.putBoolean("cc", value);
        editor.commit();
    }

    public boolean isCacheClear() {
        return pref.getBoolean("cc", true);
    }

}
