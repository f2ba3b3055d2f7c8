/*
 * Hosts one fragment chosen by class name. createIntent packs the name and an argument bundle into
 * an intent for this class. onCreate inflates the shared layout, installs the toolbar, then
 * instantiates the named fragment and adds it to the container with the bundle as its arguments.
 * Subclasses can fix the fragment by overriding getFragmentName, or return null to have no
 * fragment. Back presses and activity results go to the fragment in the container, and the contact
 * button opens contacts for the active tour.
 */
package cz.alrenex.nevdama.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.ContactsPresenter;
import cz.alrenex.nevdama.ui.fragment.ContactsFragment;
import cz.alrenex.nevdama.ui.fragment.base.IBaseFragment;

import javax.inject.Inject;

public class BaseFragmentActivity extends BaseActivity {

    private View rootView;
    /**
     * Filled by the injection in onCreate; the contact button reads the active tour from it.
     */
    @Inject
    ISharedPreferencesInteractor sharedPreferencesInteractor;
    /**
     * When true, an activity without a fragment name finishes at once; a subclass clears it before
     * calling super.onCreate to stay open.
     */
    protected boolean finishIfNoFragment = true;

    /**
     * Always targets BaseFragmentActivity itself, so a subclass calling it still opens a plain
     * host.
     */
    public static Intent createIntent(Context packageContext, String fragment, Bundle arguments) {
        return new Intent(packageContext, BaseFragmentActivity.class)
                .putExtra("fragment", fragment)
                .putExtra("arguments", arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);

        rootView = getLayoutInflater().inflate(R.layout.activity_base, /* root= */ null);
        setContentView(rootView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        String fragmentClassName = getFragmentName();
        if (fragmentClassName == null) {
            if (finishIfNoFragment) {
                finish();
            }
            return;
        }

        Bundle arguments = getIntent().getBundleExtra("arguments");
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate in the container.
        if (getSupportFragmentManager().findFragmentByTag(fragmentClassName) == null && savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, fragmentClassName);
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.getClass().getName())
                    .commit();
        }
        // Reached only when a fragment name exists, so a host without one gets no click binding
        // for the contact button.
        ButterKnife.bind(this);
    }

    @Optional
    @OnClick(R.id.btn_contactbar)
    public void onContactClick() {
        App.trackButtonClick("CONTACTS_BUTTON");
        startActivity(
                BaseFragmentActivity.createIntent(
                        this,
                        ContactsFragment.class.getName(),
                        ContactsPresenter.createArguments(sharedPreferencesInteractor.getActiveTour(), 0)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getCurrentFragment() != null) {
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The container fragment is cast to IBaseFragment, so every fragment shown here must
        // implement it; when it reports the press as handled, the activity does not go back.
        if (getCurrentFragment() == null || !((IBaseFragment) getCurrentFragment()).isBackPressHandled()) {
            super.onBackPressed();
        }
    }

    public final Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    /**
     * Must run after the layout is set in onCreate, because getToolbar is dereferenced without a
     * check; the contact bar may be absent from the layout, so its lookup is checked.
     */
    public final void hideToolbars(){
        getToolbar().setVisibility(View.GONE);
        View view = findViewById(R.id.btn_contactbar);
        if(view != null){
            view.setVisibility(View.GONE);
        }
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * By default reads the "fragment" extra written by createIntent, which is null when the
     * activity was started without it.
     */
    protected String getFragmentName() {
        return getIntent().getStringExtra("fragment");
    }
}
