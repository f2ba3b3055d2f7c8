/*
 * Passes the width spec through untouched and always substitutes its own height spec before
 * handing measurement to RecyclerView.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView measured with a large AT_MOST height spec, so that it wraps its content.
 */

public class InnerRecyclerView extends RecyclerView {

    public InnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerRecyclerView(Context context) {
        super(context);
    }

    public InnerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {

        // MeasureSpec keeps the mode in the top two bits and the size in the low 30;
        // Integer.MAX_VALUE >> 2 is 536870911, which fits under that limit. The incoming
        // heightSpec is ignored.
        int customHeightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, customHeightSpec);

    }
}
