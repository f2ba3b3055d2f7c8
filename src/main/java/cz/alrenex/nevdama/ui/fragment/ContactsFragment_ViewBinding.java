/*
 * Connects ContactsFragment to its layout. The constructor looks up each view field, casting to
 * TextView or LinearLayout where the field needs it, and wires four tappable areas (hotel, police,
 * ambulance, fire department) to their fragment handlers. unbind nulls every field, removes the
 * four listeners and may run only once.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ContactsFragment_ViewBinding<T extends ContactsFragment> implements Unbinder {
  protected T target;

  private View viewHotel;
  private View viewPolice;
  private View viewAmbulance;
  private View viewFiremans;

  public ContactsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the error.
    target.txtPolice = Utils.findRequiredViewAsType(source, R.id.txt_police_number, "field 'txtPolice'", TextView.class);
    target.txtAmbulance = Utils.findRequiredViewAsType(source, R.id.txt_ambulance_number, "field 'txtAmbulance'", TextView.class);
    target.txtFireDepartment = Utils.findRequiredViewAsType(source, R.id.txt_firemans_number, "field 'txtFireDepartment'", TextView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txt_hotel_name, "field 'txtHotelName'", TextView.class);
    // The hotel area is both a field and a click target, so it is kept twice: on the fragment and
    // in viewHotel, where unbind needs it.
    view = Utils.findRequiredView(source, R.id.layout_hotel, "field 'layoutHotel' and method 'onHotelClick'");
    target.layoutHotel = view;
    viewHotel = view;
    // Like the other three listeners, this anonymous class holds the fragment through the final
    // target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotelClick();
      }
    });
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtPhone1 = Utils.findRequiredViewAsType(source, R.id.txt_contacts_phone_1, "field 'txtPhone1'", TextView.class);
    target.txtPhone2 = Utils.findRequiredViewAsType(source, R.id.txt_contacts_phone_2, "field 'txtPhone2'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_contacts_email, "field 'txtEmail'", TextView.class);
    target.layoutEmail = Utils.findRequiredView(source, R.id.layout_email, "field 'layoutEmail'");
    target.layoutPhones = Utils.findRequiredView(source, R.id.layout_phones, "field 'layoutPhones'");
    target.layoutPhonesGrouped = Utils.findRequiredViewAsType(source, R.id.layout_phones_grouped, "field 'layoutPhonesGrouped'", LinearLayout.class);
    target.layoutDelegates = Utils.findRequiredViewAsType(source, R.id.layout_delegates, "field 'layoutDelegates'", LinearLayout.class);
    // The police, ambulance and fire areas have no fragment field. Only viewPolice, viewAmbulance
    // and viewFiremans keep them, so their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.layout_police, "method 'onPoliceClick'");
    viewPolice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoliceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ambulance, "method 'onAmbulanceClick'");
    viewAmbulance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmbulanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_firemans, "method 'onFiremansClick'");
    viewFiremans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiremansClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the target was cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fragment's fields be nulled after the binding has dropped its own
    // reference.
    this.target = null;

    target.txtPolice = null;
    target.txtAmbulance = null;
    target.txtFireDepartment = null;
    target.txtHotelName = null;
    target.layoutHotel = null;
    target.txtAddress = null;
    target.txtPhone1 = null;
    target.txtPhone2 = null;
    target.txtEmail = null;
    target.layoutEmail = null;
    target.layoutPhones = null;
    target.layoutPhonesGrouped = null;
    target.layoutDelegates = null;

    // Removing the listeners means these views no longer hold the fragment through the anonymous
    // click classes.
    viewHotel.setOnClickListener(null);
    viewHotel = null;
    viewPolice.setOnClickListener(null);
    viewPolice = null;
    viewAmbulance.setOnClickListener(null);
    viewAmbulance = null;
    viewFiremans.setOnClickListener(null);
    viewFiremans = null;
  }
}
