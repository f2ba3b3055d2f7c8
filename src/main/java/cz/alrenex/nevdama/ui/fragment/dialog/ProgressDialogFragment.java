/*
 * Shows a spinner-style progress dialog inside a fragment, with the message, title and
 * cancelability fixed at creation. newInstance stores the message and title in the arguments and
 * the cancel flag on the fragment. onCreateDialog copies them onto a ProgressDialog. The dismiss
 * and cancel overrides pass events to optional listeners after the base class has handled them,
 * and show adds the fragment through its own transaction.
 */
package cz.alrenex.nevdama.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

public class ProgressDialogFragment extends DialogFragment {

    private static final String TAG = ProgressDialogFragment.class.getCanonicalName();

    public DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Creates instance of ProgressDialogFragment with given parameters.
     *
     * @param message text displayed to user
     * @return ProgressDialogFragment instance
     */
    public static ProgressDialogFragment newInstance(String message, boolean cancelable) {

        Bundle args = new Bundle();
        args.putString("message", message);
        // The title is stored as null, so in onCreateDialog TextUtils.isEmpty is true and no title
        // is set.
        args.putString("title", null);

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setCancelable(cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This method will be invoked when a dialog is shown.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // Nothing is built while the arguments are null; both the message and the title are read from it.
        if (getArguments() == null) return null;

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // Back-key cancelling follows the flag set in newInstance, while touches outside the
        // dialog never cancel it.
        progressDialog.setCancelable(isCancelable());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getArguments().getString("message"));
        if (!TextUtils.isEmpty(getArguments().getString("title")))
            progressDialog.setTitle(getArguments().getString("title"));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null unless a caller assigns it; it is called for every dismissal, including one that
        // follows a cancel.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {

        // commitAllowingStateLoss lets the dialog be shown even after the host has saved its
        // state, where a plain commit would throw; the add may then be lost if that state is
        // restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
