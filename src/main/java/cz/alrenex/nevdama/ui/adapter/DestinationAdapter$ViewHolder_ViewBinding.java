package cz.alrenex.nevdama.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Fills the four TextView fields of the holder and keeps the holder in target.
 */
public class DestinationAdapter$ViewHolder_ViewBinding<T extends DestinationAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public DestinationAdapter$ViewHolder_ViewBinding(final T target, final Finder finder, final Object o) {
        this.target = target;
        target.txtName = finder.a(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtSlopes = finder.a(o, R.id.txt_slopes, "field 'txtSlopes'", TextView.class);
        // txtCableWays is paired with R.id.txt_cableways, whose lower-case spelling differs from
        // the field name.
        target.txtCableWays = finder.a(o, R.id.txt_cableways, "field 'txtCableWays'", TextView.class);
        target.txtAltitude = finder.a(o, R.id.txt_altitude, "field 'txtAltitude'", TextView.class);
    }
}
