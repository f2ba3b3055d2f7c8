/*
 * Connects a ParticipantView's fields to the child views of a source view and undoes that wiring
 * later. The constructor looks up each field by id, checks its type, and attaches a click listener
 * to the "not you" text that calls the target's logout(). unbind() reverses this by clearing the
 * target reference, every bound field and the listener. It can run once only.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ParticipantView_ViewBinding<T extends ParticipantView> implements Unbinder {
  /**
   * Set to null by unbind(), and unbind() uses that null to detect a second call.
   */
  protected T target;

  /**
   * Holds the "not you" view after the target's field is cleared, so unbind() can still remove its
   * click listener.
   */
  private View notYouView;

  public ParticipantView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source or the view has another type, and the
    // description string names the field in the error message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInsurance = Utils.findRequiredViewAsType(source, R.id.txt_insurance, "field 'txtInsurance'", TextView.class);
    target.imgInsurance = Utils.findRequiredViewAsType(source, R.id.img_insurance, "field 'imgInsurance'", ImageView.class);
    // The view is fetched untyped first so it can serve both as the txtNotYou field and as the
    // click source for logout.
    View view = Utils.findRequiredView(source, R.id.txt_not_you, "field 'txtNotYou' and method 'logout'");
    target.txtNotYou = Utils.castView(view, R.id.txt_not_you, "field 'txtNotYou'", TextView.class);
    this.notYouView = view;
    // The debouncing listener filters out rapid repeated clicks, so one tap starts the chooser
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.logout();
      }
    });
    target.txtTransport = Utils.findRequiredViewAsType(source, R.id.txt_transport, "field 'txtTransport'", TextView.class);
    target.txtTransportBack = Utils.findRequiredViewAsType(source, R.id.txt_transport_back, "field 'txtTransportBack'", TextView.class);
    target.imgTransport = Utils.findRequiredViewAsType(source, R.id.img_transport, "field 'imgTransport'", ImageView.class);
    target.imgTransportBack = Utils.findRequiredViewAsType(source, R.id.img_transport_back, "field 'imgTransportBack'", ImageView.class);
    target.imgApp = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'imgApp'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtInsurance = null;
    target.imgInsurance = null;
    target.txtNotYou = null;
    target.txtTransport = null;
    target.txtTransportBack = null;
    target.imgTransport = null;
    target.imgTransportBack = null;
    target.imgApp = null;

    // Removing the listener drops the anonymous listener's reference to the target view.
    notYouView.setOnClickListener(null);
    notYouView = null;
  }
}
