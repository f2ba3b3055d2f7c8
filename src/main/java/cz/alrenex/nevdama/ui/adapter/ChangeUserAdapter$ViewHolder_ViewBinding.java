/*
 * Fills the name text and the selection icon of a ChangeUserAdapter.ViewHolder by looking up their
 * ids in the row view, and nulls both fields again on unbind. The constructor does every lookup at
 * once, and each lookup is required and type-checked.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ChangeUserAdapter$ViewHolder_ViewBinding<T extends ChangeUserAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public ChangeUserAdapter$ViewHolder_ViewBinding(final T target, final View o) {
        this.target = target;
        target.txtName = Utils.findRequiredViewAsType(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.imgSelected = Utils.findRequiredViewAsType(o, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works only once, because the target is cleared before the fields are, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.imgSelected = null;
    }
}
