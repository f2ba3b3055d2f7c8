/*
 * Builds a one-button alert dialog whose message comes from the fragment's arguments. A string
 * resource id is preferred, and a plain string is the fallback. newInstance packs the resource id
 * into the arguments and optionally links a target fragment. onCreateDialog reads the arguments
 * back, and an on-show listener recolors the button once the dialog's views exist.
 */
package cz.alrenex.nevdama.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import cz.alrenex.nevdama.R;

public class InfoDialog extends DialogFragment {

    public static final String TAG = InfoDialog.class.getCanonicalName();

    public static InfoDialog newInstance(int textResource, Fragment target) {

        Bundle bundle = new Bundle();
        // A resource id of 0 here makes onCreateDialog take the plain-string branch instead.
        bundle.putInt("text_res_key", textResource);

        InfoDialog dialog = new InfoDialog();
        if (target != null) {
            dialog.setTargetFragment(target, 0);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * This method will be invoked when a dialog is shown.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            int textRes = getArguments().getInt("text_res_key", 0);
            String text = getArguments().getString("text_key", null);

            if (textRes != 0) {
                builder.setMessage(textRes);
            } else {
                builder.setMessage(text);
            }
            // An empty listener is enough here, because the positive button of an AlertDialog
            // closes the dialog by itself.
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            };
            builder.setPositiveButton(R.string.info_dialog_ok, onClickListener);
        AlertDialog dialog = builder.create();

        // The button only exists after the dialog is shown, so the color is applied in the show
        // listener rather than on the builder.
        dialog.setOnShowListener(
                d -> ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary)));

        return dialog;
    }
}
