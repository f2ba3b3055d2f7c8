/*
 * Shows a paragraph with the same view_paragraph layout that ParagraphView uses, but hides the
 * img_dot image so only the text remains.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;

public class ParagraphNoDotView extends LinearLayout {
    public static final String TAG = CountryView.class.getName();

    @BindView(R.id.txt_text)
    TextView txtText;

    @BindView(R.id.img_dot)
    ImageView imgDot;

    /**
     * Inflates nothing, so txtText and imgDot stay null.
     */
    public ParagraphNoDotView(Context context) {
        super(context);
    }

    public ParagraphNoDotView(Context context, String paragraph) {
        super(context);
        inflate(context, R.layout.view_paragraph, this);
        ButterKnife.bind(this);

        txtText.setText(paragraph);
        // GONE rather than INVISIBLE, so the dot takes up no layout space.
        imgDot.setVisibility(View.GONE);
    }
}
