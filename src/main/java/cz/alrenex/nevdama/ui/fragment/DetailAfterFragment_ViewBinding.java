/*
 * Binds eight views into the fields of DetailAfterFragment and wires the buy-similar button to
 * buySimilar through a debounced listener. The send button is bound only as a field, because its
 * clicks reach the presenter through backClicks rather than through this class. unbind nulls every
 * field and detaches the one listener, and it throws if called a second time.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class DetailAfterFragment_ViewBinding<T extends DetailAfterFragment> implements Unbinder {
    protected T target;
    /**
     * The buy-similar button has no field in the fragment, so this reference is the only way
     * unbind can reach it.
     */
    private View viewBtnBuySimilar;

    public DetailAfterFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or if the view is not of the given
        // class.
        target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txt_destination_name, "field 'txtDestination'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_detail, "field 'ratingBar'", RatingBar.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.editSurvey = Utils.findRequiredViewAsType(source, R.id.edit_survey, "field 'editSurvey'", EditText.class);
        target.layoutEnded = Utils.findRequiredViewAsType(source, R.id.layout_ended, "field 'layoutEnded'", LinearLayout.class);
        target.layoutNotEnded = Utils.findRequiredViewAsType(source, R.id.layout_not_ended, "field 'layoutNotEnded'", LinearLayout.class);
        target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country_name, "field 'txtCountry'", TextView.class);
        target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
        // The description names only the method, because no fragment field holds this view.
        View view = Utils.findRequiredView(source, R.id.btn_buysimilar, "method 'buySimilar'");
        this.viewBtnBuySimilar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.buySimilar();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are released, so the binding counts as used from
        // this point on.
        this.target = null;

        target.txtDestination = null;
        target.ratingBar = null;
        target.btnSend = null;
        target.editSurvey = null;
        target.layoutEnded = null;
        target.layoutNotEnded = null;
        target.txtCountry = null;
        target.imgFlag = null;

        // Detaching the listener drops the captured fragment reference held by the button.
        viewBtnBuySimilar.setOnClickListener(null);
        viewBtnBuySimilar = null;
    }
}
