/*
 * Fills ten view fields of a ParticipantsAdapter.ViewHolder from the participant row by id: the
 * name, the insurance text, button and icon, the not-you link, the two transport labels with their
 * icons, and the app icon. Every lookup is required and type-checked, so a layout that lacks any
 * of these ids fails when the binding is built. Unbind nulls the same ten fields.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ParticipantsAdapter$ViewHolder_ViewBinding<T extends ParticipantsAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public ParticipantsAdapter$ViewHolder_ViewBinding(final T target, final View o) {
        this.target = target;
        target.txtName = Utils.findRequiredViewAsType(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtInsurance = Utils.findRequiredViewAsType(o, R.id.txt_insurance, "field 'txtInsurance'", TextView.class);
        // btn_insurance is bound as a TextView, so the layout view only needs to be a TextView or
        // a subclass of it, such as Button.
        target.btnInsurance = Utils.findRequiredViewAsType(o, R.id.btn_insurance, "field 'btnInsurance'", TextView.class);
        target.imgInsurance = Utils.findRequiredViewAsType(o, R.id.img_insurance, "field 'imgInsurance'", ImageView.class);
        target.txtNotYou = Utils.findRequiredViewAsType(o, R.id.txt_not_you, "field 'txtNotYou'", TextView.class);
        target.txtTransport = Utils.findRequiredViewAsType(o, R.id.txt_transport, "field 'txtTransport'", TextView.class);
        target.txtTransportBack = Utils.findRequiredViewAsType(o, R.id.txt_transport_back, "field 'txtTransportBack'", TextView.class);
        target.imgTransport = Utils.findRequiredViewAsType(o, R.id.img_transport, "field 'imgTransport'", ImageView.class);
        target.imgTransportBack = Utils.findRequiredViewAsType(o, R.id.img_transport_back, "field 'imgTransportBack'", ImageView.class);
        target.imgApp = Utils.findRequiredViewAsType(o, R.id.img_app, "field 'imgApp'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is taken and cleared before the fields are, so a second unbind throws instead
        // of running again.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtInsurance = null;
        target.btnInsurance = null;
        target.imgInsurance = null;
        target.txtNotYou = null;
        target.txtTransport = null;
        target.txtTransportBack = null;
        target.imgTransport = null;
        target.imgTransportBack = null;
        target.imgApp = null;
    }
}
