/*
 * Binds the notification checkbox and its container into DestinationsFragment and forwards
 * debounced checkbox clicks to onCheck. Only the checkbox gets a listener. unbind reverses the
 * binding exactly once and throws on any later call.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class DestinationsFragment_ViewBinding<T extends DestinationsFragment> implements Unbinder {
    protected T target;
    private View viewCheckNotification;

    public DestinationsFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // The lookup throws if the layout lacks the id. The description string appears in that
        // error message.
        View view = Utils.findRequiredView(source, R.id.checkNotification, "field 'checkBoxNotification' and method 'onCheck'");
        target.checkBoxNotification = Utils.castView(view, R.id.checkNotification, "field 'checkBoxNotification'", CheckBox.class);
        this.viewCheckNotification = view;
        // The debounced listener runs onCheck on the user's click, after the CheckBox has toggled
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onCheck();
            }
        });
        // The container needs no listener, only the field, which showRegion makes visible.
        target.layoutNotification = Utils.findRequiredViewAsType(source, R.id.layout_notification, "field 'layoutNotification'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBoxNotification = null;
        target.layoutNotification = null;

        // Removing the listener releases the captured fragment from the checkbox view.
        viewCheckNotification.setOnClickListener(null);
        viewCheckNotification = null;
    }
}
