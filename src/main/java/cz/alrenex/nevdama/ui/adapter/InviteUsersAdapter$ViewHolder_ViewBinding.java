package cz.alrenex.nevdama.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Fills the holder's four view fields and keeps the holder in target.
 */
public class InviteUsersAdapter$ViewHolder_ViewBinding<T extends InviteUsersAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public InviteUsersAdapter$ViewHolder_ViewBinding(final T target, final Finder finder, final Object o) {
        this.target = target;
        target.txtName = finder.a(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtInvited = finder.a(o, R.id.txt_invited, "field 'txtInvited'", TextView.class);
        // The CheckBox is stored in txtCheck and comes from R.id.checkBox.
        target.txtCheck = finder.a(o, R.id.checkBox, "field 'txtCheck'", CheckBox.class);
        // line is declared as a plain View, and this is the only call without a type argument.
        target.line = finder.a(o, R.id.view_line, "field 'line'");
    }
}
