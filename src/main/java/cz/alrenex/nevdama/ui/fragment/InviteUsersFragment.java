/*
 * Lists users from InviteUsersPresenter and sends one email to every user marked as invited.
 * onViewCreated sets up a RecyclerViewHelper, which asks this fragment for its layout manager,
 * adapter and divider. showInvitedUsers hides the progress, then either creates the adapter on
 * first data or swaps in the new items, or shows the empty state for an empty list. The invite
 * button collects the email addresses of invited users, formats a message with the presenter's
 * tour id and passes everything to IntentUtils.sendEmailToAll.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.OnClick;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.presenter.InviteUsersPresenter;
import cz.alrenex.nevdama.mvp.view.IInviteUsersView;
import cz.alrenex.nevdama.ui.adapter.InviteUsersAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(InviteUsersPresenter.class)
public class InviteUsersFragment extends BaseNucleusFragment<InviteUsersPresenter> implements IInviteUsersView, RecyclerViewHelper.RecyclerViewHelperInterface, ItemClickSupport.OnItemClickListener {

  public static final String TAG = "cz.alrenex.nevdama.ui.fragment.InviteUsersFragment";

  /**
   * Created in onViewCreated; showInvitedUsers and setProgressVisible use it, so both must run
   * after the view exists.
   */
  private RecyclerViewHelper recyclerViewHelper;

  /**
   * Stays null until the first non-empty user list arrives.
   */
  private InviteUsersAdapter adapter;

  @Override
  public final void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
    super.configureToolbar(actionBar, toolbar);
    applyActionBar(actionBar);
  }

  @Override
  public final String getTitleText() {
    return getString(R.string.invite_users_title);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerViewHelper = RecyclerViewHelper.getOrCreate(this);
    recyclerViewHelper.bindViews(view);
    // The cast picks the item click listener type that this fragment implements.
    recyclerViewHelper.setOnItemClickListener((ItemClickSupport.OnItemClickListener) this);
  }

  @Override
  public void onItemClicked(RecyclerView recyclerView, int position, View v) {

  }

  @Override
  public void showInvitedUsers(List<User> userList) {
    setProgressVisible(false);
    // An empty list shows the empty state and leaves any adapter and its old items as they were.
    if (!userList.isEmpty()) {
      // On the first list the adapter is created and attached; later lists replace its items.
      if (adapter == null) {
        adapter = new InviteUsersAdapter(userList);
        recyclerViewHelper.recyclerView.setAdapter(adapter);
      } else {
        adapter.setItems(userList);
      }
    } else
      recyclerViewHelper.showEmpty(true);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    recyclerViewHelper.showProgress(visible);
  }

  @Override
  public boolean isContactBarVisible() {
    // Tells the host not to show its contact bar for this screen.
    return false;
  }

  @OnClick(R.id.btn_invite)
  public void runInviteUserFragment() {
    InviteUsersPresenter p = getPresenter();
    Context context = getContext();
    List<String> newInvitedUsers = new ArrayList<>();
    // Only users whose isInvited() is true are collected. With none, an empty array is passed.
    for (User user : p.users) {
      if (user.isInvited()) {
        newInvitedUsers.add(user.getEmail());
      }
    }
    // The tour id is inserted into the message resource, so that resource's format specifier must
    // match the tour id's type.
    final String text = String.format(getResources().getString(R.string.invite_users_message), p.tourId);
    final String subject = getResources().getString(R.string.invite_users_subject);

    // The list becomes a String array; with no invited users the array is empty.
    IntentUtils.sendEmailToAll(context, newInvitedUsers.toArray(new String[0]), subject, text);
  }

  @Override
  public final RecyclerView.LayoutManager getLayoutManager() {
    return new LinearLayoutManager(getActivity());
  }

  @Override
  public final RecyclerView.Adapter getAdapter() {
    // Returns null until the first non-empty list arrives.
    return adapter;
  }

  @Override
  public final RecyclerView.ItemDecoration getItemDecoration() {
    return UiUtils.getBlueDivider(getContext());
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.fragment_invite_users;
  }
}
