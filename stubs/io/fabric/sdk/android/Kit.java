// Stand-in for Fabric (io.fabric.sdk.android), crash reporting that is not served. Plain: a kit
// that Fabric.with starts; it reports nothing.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
