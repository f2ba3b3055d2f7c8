// Stand-in for Crashlytics (com.crashlytics.android), crash reporting that is not served. Plain:
// the kit handed to Fabric.with; it reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
}
