/*
 * Fills the four text fields of a DestinationAdapter.ViewHolder from the item view by id: name,
 * slopes, cableways and altitude. Unbind nulls all four fields. Each lookup requires the view to
 * exist with the TextView type, so a layout that lacks any of these ids fails as soon as the
 * binding is built.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class DestinationAdapter$ViewHolder_ViewBinding<T extends DestinationAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public DestinationAdapter$ViewHolder_ViewBinding(final T target, final View o) {
        this.target = target;
        target.txtName = Utils.findRequiredViewAsType(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtSlopes = Utils.findRequiredViewAsType(o, R.id.txt_slopes, "field 'txtSlopes'", TextView.class);
        target.txtCableWays = Utils.findRequiredViewAsType(o, R.id.txt_cableways, "field 'txtCableWays'", TextView.class);
        target.txtAltitude = Utils.findRequiredViewAsType(o, R.id.txt_altitude, "field 'txtAltitude'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is taken and cleared before the fields are, so a second unbind throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtSlopes = null;
        target.txtCableWays = null;
        target.txtAltitude = null;
    }
}
