/*
 * Progress contract: show progress with a dismiss listener, or switch its visibility on and off.
 */
package cz.alrenex.nevdama.mvp.view.base;

import android.content.DialogInterface;

public interface IShowProgressView {

    void showProgress(DialogInterface.OnDismissListener onDismissListener);

    void setProgressVisible(boolean visible);
}
