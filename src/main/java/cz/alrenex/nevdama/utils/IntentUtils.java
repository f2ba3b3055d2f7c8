/*
 * Wraps outgoing actions. Phone numbers go to a PhoneDialog fragment as a "tel:" argument, and
 * emails go through a ShareCompat chooser. Web and map requests become ACTION_VIEW intents that
 * are started only when some activity can resolve them.
 */
package cz.alrenex.nevdama.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ShareCompat;

import cz.alrenex.nevdama.ui.view.PhoneDialog;

import java.util.Locale;

/**
 * Classic for intent stuff (Call, E-mail, Web, Maps...)
 */
public class IntentUtils {

    public static final String TAG = IntentUtils.class.getName();

    public static void showPhoneDialog(FragmentActivity activity, String phoneNumber) {

        // A null number becomes a bare "tel:" argument instead of failing.
        if (phoneNumber == null)
            phoneNumber = "";

        // Display dialog first
        Bundle b = new Bundle();
        b.putString("number", "tel:" + phoneNumber.trim());
        PhoneDialog pd = new PhoneDialog();
        pd.setArguments(b);
        pd.show(activity.getSupportFragmentManager(), PhoneDialog.class.getName());

    }


    public static void sendEmail(Context ctx, String subject, String body) {
        // Passes a null recipient to the four-argument overload.
        sendEmail(ctx, null, subject, body);
    }

    /**
     * Send email intent
     *
     * @param ctx     Must be an {@link Activity} context
     * @param email   Email or <code>null</code> if not supplied
     * @param subject Subject or <code>null</code> if not supplied
     * @param body    Body or <code>null</code> if not supplied
     */
    public static void sendEmail(Context ctx, String email, String subject, String body) {
        sendEmailToAll(ctx, new String[]{email}, subject, body);
    }

    public static void sendEmailToAll(Context ctx, String[] emails, String subject, String body) {
        // The cast throws ClassCastException unless ctx is an Activity, so application or service
        // contexts cannot be used here.
        final ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from((Activity) ctx);
        builder.setType("text/plain");
        builder.setEmailTo(emails);
        builder.setSubject(subject);
        builder.setText((CharSequence) body);
        builder.startChooser();
    }

    public static void openUrl(Context c, String linkUrl) {
        if (linkUrl == null)
            linkUrl = "";

        if (!linkUrl.startsWith("http"))
            linkUrl = "http://" + linkUrl;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(linkUrl));
        // When no installed app handles the intent, nothing happens and the caller is not told.
        if (i.resolveActivity(c.getPackageManager()) != null) {
            c.startActivity(i);
        }
    }

    
    public static void openMap(Context c, double latitude, double longitude, String label) {
        // Locale.US keeps a decimal point in the coordinates whatever the device locale. %f prints
        // six decimals, so 50.1 becomes 50.100000; the label is inserted as given.
        Intent i = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", latitude, longitude, latitude, longitude, label)));
        if (i.resolveActivity(c.getPackageManager()) != null) {
            c.startActivity(i);
        }
    }

}
