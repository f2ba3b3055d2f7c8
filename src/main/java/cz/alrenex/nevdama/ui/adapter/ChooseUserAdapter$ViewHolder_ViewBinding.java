/*
 * Fills the name text and the selection icon of a ChooseUserAdapter.ViewHolder by looking up their
 * ids in the row view, and nulls both fields again on unbind. Each lookup is required and
 * type-checked, so a layout without either id fails when the binding is built.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ChooseUserAdapter$ViewHolder_ViewBinding<T extends ChooseUserAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public ChooseUserAdapter$ViewHolder_ViewBinding(final T target, final View o) {
        this.target = target;
        target.txtName = Utils.findRequiredViewAsType(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.imgSelected = Utils.findRequiredViewAsType(o, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared before the fields are, so unbinding a second time throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.imgSelected = null;
    }
}
