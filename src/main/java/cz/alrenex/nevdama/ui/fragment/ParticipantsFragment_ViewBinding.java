package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Keeps references to both button views. findRequiredView fails at bind time if btn_invite or
 * btn_insurance is missing from the layout.
 */
public class ParticipantsFragment_ViewBinding<T extends ParticipantsFragment> implements Unbinder {
  protected T target;

  private View inviteButtonView;

  private View insuranceButtonView;

  public ParticipantsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.btn_invite, "method 'runInviteUserFragment'");
    inviteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a() {
        target.runInviteUserFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_insurance, "method 'arrangeInsurance'");
    insuranceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a() {
        target.arrangeInsurance();
      }
    });
  }
}
