/*
 * Shows a tour's participants in a RecyclerView list, with buttons for inviting users and
 * arranging insurance. The RecyclerViewHelper gets this fragment as its callback and takes the
 * layout manager, adapter and decoration from it. The presenter then pushes results through
 * showParticipants, which either fills the adapter or switches on the empty state. The two button
 * handlers read tourId, userId and insurancePhone from the presenter only when they are clicked.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.presenter.ParticipantsPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.view.IParticipantsView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.ParticipantsAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ParticipantsPresenter.class)
public class ParticipantsFragment extends BaseNucleusFragment<ParticipantsPresenter> implements IParticipantsView,
				RecyclerViewHelper.RecyclerViewHelperInterface, ItemClickSupport.OnItemClickListener
{

	/**
	 * Holds this class's fully qualified name as a literal, so it has to be edited by hand if the
	 * class is renamed or moved.
	 */
	public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.ParticipantsFragment";

	private RecyclerViewHelper recyclerViewHelper;
	private ParticipantsAdapter adapter;


	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_participants;
	}

	@Override
	public void configureToolbar(final ActionBar actionBar, final Toolbar toolbar)
	{
		super.configureToolbar(actionBar, toolbar);

		applyActionBar(actionBar);
	}

	@Override
	public String getTitleText()
	{
		return getString(R.string.participants_title);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Binding attaches runInviteUserFragment and arrangeInsurance to the btn_invite and
		// btn_insurance views found under this root.
		ButterKnife.bind(this, view);

		// keep the toolbar title clear of the right edge

		final View titleView = getActivity().findViewById(R.id.toolbar_title);
		// The cast needs the activity's toolbar_title view to have MarginLayoutParams, or it
		// throws ClassCastException; the 72 dp right margin is set in place and shows on the next
		// layout pass.
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
		params.rightMargin = UiUtils.dpToPx(getContext(), 72);

		// showParticipants and setProgressVisible call methods on recyclerViewHelper, so they
		// throw NullPointerException if the presenter calls them before this assignment.
		recyclerViewHelper = RecyclerViewHelper.getOrCreate(this);
		recyclerViewHelper.bindViews(view);
		// Row taps come back to onItemClicked, which is empty, so rows have no tap action.
		recyclerViewHelper.setOnItemClickListener(this);
	}

	@Override
	public void showParticipants(final List<User> participants, final String insurancePhone, final Date tourStart,
	                             final String tourId, final String userId)
	{
		setProgressVisible(false);

		// An empty list only turns on the helper's empty state and leaves the adapter untouched.
		if (!participants.isEmpty())
		{
			// The adapter takes userId before tourId, the reverse of this method's parameter
			// order.
			adapter.setData(participants, insurancePhone, tourStart, userId, tourId);
		} else
		{
			recyclerViewHelper.showEmpty(true);
		}
	}

	@Override
	public void setProgressVisible(final boolean visible)
	{
		recyclerViewHelper.showProgress(visible);
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager()
	{
		return new LinearLayoutManager(getActivity());
	}

	@Override
	public RecyclerView.Adapter getAdapter()
	{
		// Created lazily so that every caller shares one instance; showParticipants reads the
		// field directly and depends on getAdapter having run first.
		if (adapter == null)
		{
			adapter = new ParticipantsAdapter(getContext());
		}

		return adapter;
	}

	@Override
	public RecyclerView.ItemDecoration getItemDecoration()
	{
		// No item decoration is supplied, so this list gets no dividers.
		return null;
	}

	@Override
	public void onItemClicked(final RecyclerView recyclerView, final int position, final View itemView)
	{

	}

	@Override
	public boolean isContactBarVisible()
	{
		return false;
	}

	@OnClick(R.id.btn_invite)
	public void runInviteUserFragment()
	{
		App.trackButtonClick("INVITE_USERS_BUTTON");
		// Opens a BaseFragmentActivity that hosts InviteUsersFragment by class name, with
		// arguments built from the presenter's current tourId and userId.
		startActivity(BaseFragmentActivity.createIntent(getContext(), InviteUsersFragment.class.getName(), TourPresenter.newArgumentsForUser(getPresenter().tourId, getPresenter().userId)));
	}


	@OnClick(R.id.btn_insurance)
	public void arrangeInsurance()
	{
		App.trackButtonClick("ARRANGE_INSURANCE_BUTTON");
		// Shows a phone dialog for whatever insurancePhone the presenter holds at the moment of
		// the click.
		IntentUtils.showPhoneDialog(getActivity(), getPresenter().insurancePhone);
	}
}
