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
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Writes eight view fields into the fragment. btnSend is bound only as a field, and its clicks are
 * read through backClicks.
 */
public class DetailAfterFragment_ViewBinding<T extends DetailAfterFragment> implements Unbinder {
    protected T target;
    private View viewBtnBuySimilar;

    public DetailAfterFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtDestination = finder.a(source, R.id.txt_destination_name, "field 'txtDestination'", TextView.class);
        target.ratingBar = finder.a(source, R.id.rating_detail, "field 'ratingBar'", RatingBar.class);
        target.btnSend = finder.a(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.editSurvey = finder.a(source, R.id.edit_survey, "field 'editSurvey'", EditText.class);
        target.layoutEnded = finder.a(source, R.id.layout_ended, "field 'layoutEnded'", LinearLayout.class);
        target.layoutNotEnded = finder.a(source, R.id.layout_not_ended, "field 'layoutNotEnded'", LinearLayout.class);
        target.txtCountry = finder.a(source, R.id.txt_country_name, "field 'txtCountry'", TextView.class);
        target.imgFlag = finder.a(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
        // btn_buysimilar has no field on the fragment. Its view is kept only in viewBtnBuySimilar,
        // and its clicks call buySimilar.
        View view = finder.a(source, R.id.btn_buysimilar, "method 'buySimilar'");
        this.viewBtnBuySimilar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void a() {
                target.buySimilar();
            }
        });
    }
}
