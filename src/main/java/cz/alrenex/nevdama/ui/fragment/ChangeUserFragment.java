/*
 * Screen that lists users to switch to. The presenter pushes the list into showUsers, a tap marks
 * one row as selected and enables the continue button, and continue passes the selected user back
 * to the presenter, which answers with onUserChanged. The list and its progress and empty states
 * go through a RecyclerViewHelper, which reads the layout manager, adapter and divider from this
 * fragment's getters. The view must exist before showUsers runs, because that call reaches the
 * helper's RecyclerView.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.presenter.ChangeUserPresenter;
import cz.alrenex.nevdama.mvp.view.IChangeUserView;
import cz.alrenex.nevdama.ui.adapter.ChangeUserAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChangeUserPresenter.class)
public class ChangeUserFragment extends BaseNucleusFragment<ChangeUserPresenter> implements IChangeUserView, RecyclerViewHelper.RecyclerViewHelperInterface, ItemClickSupport.OnItemClickListener {
    public static final String TAG = "cz.alrenex.nevdama.ui.fragment.ChangeUserFragment";

    @BindView(R.id.btn_continue)
    Button btnContinue;
    private ChangeUserAdapter adapter;
    private RecyclerViewHelper recyclerHelper;

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The helper is created and bound here, so every later use of recyclerHelper assumes
        // onViewCreated has already run.
        recyclerHelper = RecyclerViewHelper.getOrCreate(this);
        recyclerHelper.bindViews(view);
        recyclerHelper.setOnItemClickListener(this);

    }

    @Override
    public void configureToolbar(ActionBar supportActionBar, Toolbar toolbar) {
        super.configureToolbar(supportActionBar, toolbar);

        applyActionBar(supportActionBar);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.change_user_title);
    }

    @Override
    public void showUsers(List<User> users) {
        setLoading(false);
        // The first list creates the adapter and attaches it. Later lists only swap the data
        // through setItems, which keeps the same adapter instance and its selectedPosition.
        if (adapter == null) {
            adapter = new ChangeUserAdapter(users);
            recyclerHelper.recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(users);
        }
    }

    public void setLoading(boolean isLoading) {
        recyclerHelper.showProgress(isLoading);
    }

    /**
     * With no users to choose from, the list gives way to the empty state.
     */
    @Override
    public void showEmpty() {
        recyclerHelper.showEmpty(true);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        return linearLayoutManager;
    }

    /**
     * Returns null until showUsers has run, because the adapter is built only from the first user
     * list.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return UiUtils.getWhiteDivider(getContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change_user;
    }

    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // Storing the tapped position and refreshing every row lets the adapter redraw its rows
        // against the new selection. Continue is enabled here, once a row has been picked.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        btnContinue.setEnabled(true);
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        // The user comes from the adapter's current selection, so this relies on a row having been
        // tapped first.
        getPresenter().changeUser(adapter.getSelectedUser());
    }

    /**
     * After the change, the host screen is closed.
     */
    @Override
    public void onUserChanged() {
        delegate.goBack();
    }
}
