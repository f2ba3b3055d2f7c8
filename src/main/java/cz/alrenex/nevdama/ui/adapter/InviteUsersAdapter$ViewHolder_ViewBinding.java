/*
 * Fills the name label, the invited label, the check box and the line view of an
 * InviteUsersAdapter.ViewHolder by looking up their ids in the row view, and nulls all four on
 * unbind. The line view is looked up as a plain View, with no type check. The other three views
 * must match their declared widget types.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class InviteUsersAdapter$ViewHolder_ViewBinding<T extends InviteUsersAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public InviteUsersAdapter$ViewHolder_ViewBinding(final T target, final View o) {
        this.target = target;
        target.txtName = Utils.findRequiredViewAsType(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtInvited = Utils.findRequiredViewAsType(o, R.id.txt_invited, "field 'txtInvited'", TextView.class);
        target.txtCheck = Utils.findRequiredViewAsType(o, R.id.checkBox, "field 'txtCheck'", CheckBox.class);
        target.line = Utils.findRequiredView(o, R.id.view_line, "field 'line'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared before the fields are, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtInvited = null;
        target.txtCheck = null;
        target.line = null;
    }
}
