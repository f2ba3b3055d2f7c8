/*
 * Bottom-sheet dialog that offers to call or text one phone number. It reads the number from the
 * "number" argument when the dialog is set up. The call option opens the dialer on that URI, and
 * the SMS option rewrites a leading tel: into smsto: and sends to it. Each action starts an
 * activity only if some installed app can handle its intent.
 */
package cz.alrenex.nevdama.ui.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.TextView;

import cz.alrenex.nevdama.R;

public class PhoneDialog extends BottomSheetDialogFragment {

    /**
     * Filled from the arguments in setupDialog, so the click handlers depend on setup having run
     * first.
     */
    private String phoneNumber;

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.dialog_phone, null);
        // The arguments must hold a "number" string. If it is absent, phoneNumber is null and the
        // later Uri.parse or replaceFirst calls fail when a button is tapped.
        phoneNumber = getArguments().getString("number");
        dialog.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.txt_call)).setOnClickListener(view -> dialNumber(view));
        ((TextView) contentView.findViewById(R.id.txt_sms)).setOnClickListener(view -> sendSms(view));
    }

    private void sendSms(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        // The number is stored as a tel: URI; SMS apps answer smsto:.
        intent.setData(Uri.parse(phoneNumber.replaceFirst("^tel:", "smsto:")));
        // resolveActivity returns null when no app handles the intent, and in that case the tap
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        }
    }

    private void dialNumber(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // The stored value is parsed unchanged, so it must already be a dialable URI, for example
        // tel:123.
        intent.setData(Uri.parse(phoneNumber));
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        }
    }
}
