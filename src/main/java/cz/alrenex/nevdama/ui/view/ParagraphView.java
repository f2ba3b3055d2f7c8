/*
 * Shows one paragraph string: the two-argument constructor inflates view_paragraph, binds txt_text
 * and sets its text, leaving the img_dot image as the layout defines it.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;

public class ParagraphView extends LinearLayout {

    public static final String TAG = CountryView.class.getName();

    @BindView(R.id.txt_text)
    TextView txtText;

    /**
     * Inflates nothing, so txtText stays null.
     */
    public ParagraphView(Context context) {
        super(context);
    }

    public ParagraphView(Context context, String paragraph) {
        super(context);
        inflate(context, R.layout.view_paragraph, this);
        ButterKnife.bind(this);

        txtText.setText(paragraph);
    }
}
