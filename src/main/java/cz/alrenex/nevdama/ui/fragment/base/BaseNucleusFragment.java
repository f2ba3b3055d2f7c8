/*
 * Adds a Nucleus presenter to BaseFragment through FragmentNucleusExtension, plus shared progress,
 * error and location-permission handling. The progress dialog is found by its class-name tag, the
 * same tag BaseFragment.showProgress uses. Location permission is requested with request code 1,
 * and onLocationPermissionGranted is reached only for that code when the first result is granted.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.fragment.dialog.InfoDialog;
import cz.alrenex.nevdama.ui.fragment.dialog.ProgressDialogFragment;

import nucleus.presenter.Presenter;

public abstract class BaseNucleusFragment<P extends Presenter> extends BaseFragment {

    private FragmentNucleusExtension<P> nucleusExtension = new FragmentNucleusExtension<P>(this);

    /**
     * Reads the presenter from the extension's PresenterLifecycleDelegate, which builds it through
     * the reflection factory for this fragment's class.
     */
    public P getPresenter() {
        return nucleusExtension.delegate.getPresenter();
    }

    public void setProgressVisible(boolean visible) {
        // true shows a non-indeterminate dialog with no dismiss listener; false dismisses the
        // tagged dialog if there is one and otherwise does nothing.
        if(visible) {
            showProgress(false, null);
        } else {
            String name = ProgressDialogFragment.class.getName();
            DialogFragment fragment = (DialogFragment) delegate.host.getFragmentManager().findFragmentByTag(name);
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }

    public final void showProgress(DialogInterface.OnDismissListener onDismissListener) {
        showProgress(true, onDismissListener);

    }

    public void showGeneralError() {
        setProgressVisible(false);
        showMessage(R.string.error_general);
    }

    @Override
    public final void showError(int textRes) {
        // The tag is the private className below, which hides BaseFragment's public field of the
        // same name within this class.
        InfoDialog.newInstance(textRes, this).show(getFragmentManager(), className);
    }

    public final boolean hasLocationPermission() {
        return getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Empty hook; subclasses override it to act once fine location is granted.
     */
    public void onLocationPermissionGranted() {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, as for an interrupted request, counts as not granted.
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    onLocationPermissionGranted();
                }
        }
    }

    public final void requestLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    private static final String className = "cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment";
}
