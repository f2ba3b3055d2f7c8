/*
 * Screen for picking a user, shown with the host's toolbars hidden. The adapter is created lazily
 * when the RecyclerViewHelper asks for it, and the presenter then fills it through showUsers. A
 * row tap records the selection and enables continue, and continue hands the picked user to the
 * presenter. hideEmpty opens the tour screen for the presenter's tourId in a new activity.
 * showUsers relies on getAdapter having already created the adapter.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.presenter.ChooseUserPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.view.IChooseUserView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.ChooseUserAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChooseUserPresenter.class)
public class ChooseUserFragment extends BaseNucleusFragment<ChooseUserPresenter> implements IChooseUserView, RecyclerViewHelper.RecyclerViewHelperInterface, ItemClickSupport.OnItemClickListener {
    public static final String TAG = "cz.alrenex.nevdama.ui.fragment.ChooseUserFragment";

    @BindView(R.id.btn_continue)
    Button btnContinue;


    private ChooseUserAdapter adapter;
    private RecyclerViewHelper recyclerHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is set in onCreate, ahead of onCreateView and onViewCreated, so it already
        // holds when the view is built.
        hasActionBar = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ((BaseFragmentActivity) getActivity()).hideToolbars();

        recyclerHelper = RecyclerViewHelper.getOrCreate(this);
        recyclerHelper.bindViews(view);
        recyclerHelper.setOnItemClickListener(this);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void showUsers(List<User> users) {
        // The list is assigned straight to the adapter's field and every row is redrawn. This
        // assumes getAdapter has already created the adapter.
        adapter.users = users;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean isLoading) {
        recyclerHelper.showProgress(isLoading);
    }

    @Override
    public void showEmpty() {
        recyclerHelper.showEmpty(true);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        return linearLayoutManager;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter is created on first request with the fragment's context and reused
        // afterwards, so repeated calls from the helper return the same instance.
        if (adapter == null) {
            adapter = new ChooseUserAdapter(getContext());
        }

        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return UiUtils.getWhiteDivider(getContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_choose_user;
    }

    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // Storing the tapped position and refreshing all rows lets the adapter redraw against the
        // new selection. Continue is enabled here, once a row has been picked.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        btnContinue.setEnabled(true);

    }

    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        // The chosen user is read from the adapter's list at the stored position, so a row must
        // have been tapped before continue is pressed.
        getPresenter().chooseUser(adapter.users.get(adapter.selectedPosition));
    }

    @Override
    public void hideEmpty() {
        // Instead of showing anything in this screen, this starts a new activity with the tour
        // screen for the presenter's tourId.
        startActivity(BaseFragmentActivity.createIntent(getContext(), TourFragment.class.getName(), TourPresenter.newArguments(getPresenter().tourId, false)));

    }

}
