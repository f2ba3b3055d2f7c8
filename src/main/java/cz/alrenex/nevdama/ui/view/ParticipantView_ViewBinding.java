package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Assigns each bound field of the target from its view id in source.
 */
public class ParticipantView_ViewBinding<T extends ParticipantView> implements Unbinder {
  protected T target;

  private View notYouView;

  public ParticipantView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.txtName = finder.a(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInsurance = finder.a(source, R.id.txt_insurance, "field 'txtInsurance'", TextView.class);
    target.imgInsurance = finder.a(source, R.id.img_insurance, "field 'imgInsurance'", ImageView.class);
    // txt_not_you is looked up once as a plain View. It serves both as the TextView field and as
    // the click source, and it is kept in notYouView.
    View view = finder.a(source, R.id.txt_not_you, "field 'txtNotYou' and method 'logout'");
    target.txtNotYou = finder.a(view, R.id.txt_not_you, "field 'txtNotYou'", TextView.class);
    this.notYouView = view;
    // Taps go to logout through DebouncingOnClickListener, which drops repeat clicks that arrive
    // before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void a() {
        target.logout();
      }
    });
    target.txtTransport = finder.a(source, R.id.txt_transport, "field 'txtTransport'", TextView.class);
    target.txtTransportBack = finder.a(source, R.id.txt_transport_back, "field 'txtTransportBack'", TextView.class);
    target.imgTransport = finder.a(source, R.id.img_transport, "field 'imgTransport'", ImageView.class);
    target.imgTransportBack = finder.a(source, R.id.img_transport_back, "field 'imgTransportBack'", ImageView.class);
    target.imgApp = finder.a(source, R.id.img_app, "field 'imgApp'", ImageView.class);
  }
}
