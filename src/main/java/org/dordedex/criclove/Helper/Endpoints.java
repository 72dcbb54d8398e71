/*
 * Holds shared constants and small helpers: server and link URLs, option labels, network checks,
 * email validation, a blocking progress dialog and toasts. Instances carry no state beyond their
 * public fields, so callers create one wherever a value is needed.
 */
package org.dordedex.criclove.Helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Patterns;
import android.widget.Toast;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Endpoints {

    public String[] textSizeArray = new String[]{"Small", "Medium", "Large"};
    /**
     * "Todays Market" here and "Medium" in textSizeArray are the values SettingsPref stores as
     * first-run defaults.
     */
    public String[] homeArray = new String[]{"Analysis", "Newspaper", "Todays Market", "Fundamental Data"};

    // The app's server: Retrofit's base URL and the host that isNetworkReachable checks.
    public static String BASE_URL = "http://10.2.240.74/";

    public String SHEBA_24 = "http://developer.example";
    public String SHEBA_FACEBOOK = "https://www.facebook.com/developer.example";
    public String SHEBA_24_PLAY_STORE = "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en";

    public Endpoints() {
    }

    public boolean isNetConnected(Activity activity) {
        ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only checks that the system reports an active network; it makes no contact with the
        // server in BASE_URL.
        if (conMgr.getActiveNetworkInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null gives false; otherwise the whole sequence must match the platform email pattern, not
     * just a part of it, because matches() is used.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;
        else
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static String isNetworkReachable() {
        String str = "ERROR";
        try {
            // The host is taken from BASE_URL; the name lookup plus isReachable block the calling
            // thread, the probe for up to 2000 ms, and any exception leaves the result "ERROR".
            str = InetAddress.getByName(Uri.parse(BASE_URL).getHost()).isReachable(2000) ? "SUCCESS" : "ERROR";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    public ProgressDialog showProgressDialog(Context context) {
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        // Not cancelable, so the caller must keep the returned dialog and pass it to
        // cancelProgressDialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.show();
        return mProgressDialog;
    }

    public void cancelProgressDialog(ProgressDialog mProgressDialog) {
        // The isShowing check makes repeated calls harmless.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public String getCurrentTimeStamp() {
        // Gives 14 digits with no separators, on the 24-hour clock: 15:07:09 prints as 150709.
        return new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
    }

    public void noInernetToast(Context context) {
        Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_LONG).show();
    }

    public void globalToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();

    }

}
