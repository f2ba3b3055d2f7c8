/*
 * Binds NewsFragment's text views, divider and contact layouts, and registers the phone and web
 * rows as click sources for onPhoneClick and onUrlClick; unbind clears both. A missing id or a
 * view of the wrong type makes the constructor throw with the field name.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  /**
   * Both clickable rows are kept here only so unbind can detach their listeners.
   */
  private View phoneView;
  private View urlView;

  public NewsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    // The divider is bound as a plain View, so no type cast or check is applied.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.txtUrl = Utils.findRequiredViewAsType(source, R.id.txt_url, "field 'txtUrl'", TextView.class);
    target.layoutContacts = Utils.findRequiredViewAsType(source, R.id.layout_contacts, "field 'layoutContacts'", LinearLayout.class);
    // One lookup serves as both the layoutPhone field and the click source; castView then checks
    // it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onPhoneClick'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    phoneView = view;
    // The debouncing listener ignores a repeat tap while an earlier click is still being handled,
    // so the phone dialog opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_url, "field 'layoutWeb' and method 'onUrlClick'");
    target.layoutWeb = Utils.castView(view, R.id.layout_url, "field 'layoutWeb'", LinearLayout.class);
    urlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUrlClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.txtPhone = null;
    target.viewLine = null;
    target.txtUrl = null;
    target.layoutContacts = null;
    target.layoutPhone = null;
    target.layoutWeb = null;

    // The listeners are removed after the fields are nulled; each held a reference to the fragment
    // through target.
    phoneView.setOnClickListener(null);
    phoneView = null;
    urlView.setOnClickListener(null);
    urlView = null;
  }
}
