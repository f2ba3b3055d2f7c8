package cz.alrenex.useragent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * The app's user-agent text: package, version name and code, then the Android release, device
 * model and build id, e.g. "cz.alrenex.nevdama/1.0 (1; Android 7.0; Nexus 5X Build/NRD90M)".
 */
public final class UserAgent {

    public final String text;

    private UserAgent(String text) {
        this.text = text;
    }

    public static UserAgent of(Context context) {
        String versionName = null;
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; the version stays unknown otherwise.
        }
        return new UserAgent(String.format(Locale.US, "%s/%s (%d; Android %s; %s Build/%s)",
                context.getPackageName(), versionName, versionCode,
                Build.VERSION.RELEASE, Build.MODEL, Build.ID));
    }
}
