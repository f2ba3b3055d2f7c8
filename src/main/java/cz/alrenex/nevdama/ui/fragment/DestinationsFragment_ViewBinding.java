package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Fills checkBoxNotification and layoutNotification on the fragment and routes checkbox clicks to
 * onCheck.
 */
public class DestinationsFragment_ViewBinding<T extends DestinationsFragment> implements Unbinder {
    protected T target;
    private View viewCheckNotification;

    public DestinationsFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // The checkbox view carries both the field and the click handler, so it is also kept in
        // viewCheckNotification.
        View view = finder.a(source, R.id.checkNotification, "field 'checkBoxNotification' and method 'onCheck'");
        target.checkBoxNotification = finder.a(view, R.id.checkNotification, "field 'checkBoxNotification'", CheckBox.class);
        this.viewCheckNotification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void a() {
                target.onCheck();
            }
        });
        target.layoutNotification = finder.a(source, R.id.layout_notification, "field 'layoutNotification'", LinearLayout.class);
    }
}
