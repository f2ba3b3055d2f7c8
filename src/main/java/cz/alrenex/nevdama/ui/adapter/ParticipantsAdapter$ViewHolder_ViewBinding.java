package cz.alrenex.nevdama.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Fills the holder's ten view fields and keeps the holder in target; the user field is not touched
 * here and is set in bindUser.
 */
public class ParticipantsAdapter$ViewHolder_ViewBinding<T extends ParticipantsAdapter.ViewHolder> implements Unbinder
{
    protected T target;
    
    public ParticipantsAdapter$ViewHolder_ViewBinding(final T target, final Finder finder, final Object o) {
        this.target = target;
        target.txtName = finder.a(o, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtInsurance = finder.a(o, R.id.txt_insurance, "field 'txtInsurance'", TextView.class);
        // btnInsurance is bound as a TextView despite its name, matching its declared type in the
        // holder.
        target.btnInsurance = finder.a(o, R.id.btn_insurance, "field 'btnInsurance'", TextView.class);
        target.imgInsurance = finder.a(o, R.id.img_insurance, "field 'imgInsurance'", ImageView.class);
        target.txtNotYou = finder.a(o, R.id.txt_not_you, "field 'txtNotYou'", TextView.class);
        target.txtTransport = finder.a(o, R.id.txt_transport, "field 'txtTransport'", TextView.class);
        target.txtTransportBack = finder.a(o, R.id.txt_transport_back, "field 'txtTransportBack'", TextView.class);
        target.imgTransport = finder.a(o, R.id.img_transport, "field 'imgTransport'", ImageView.class);
        target.imgTransportBack = finder.a(o, R.id.img_transport_back, "field 'imgTransportBack'", ImageView.class);
        target.imgApp = finder.a(o, R.id.img_app, "field 'imgApp'", ImageView.class);
    }
}
