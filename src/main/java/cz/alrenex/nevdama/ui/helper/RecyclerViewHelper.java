package cz.alrenex.nevdama.ui.helper;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.ui.view.ItemClickSupport;

/**
 * Helper for initialization of {@link RecyclerView}
 */
public class RecyclerViewHelper extends Fragment {

    public static final String TAG = RecyclerViewHelper.class.getCanonicalName();

    /**
     * Tag for managing instance of this fragment
     */
    private static final String FRAGMENT_TAG = RecyclerViewHelper.class.getCanonicalName();

    /**
     * Instance of {@link PaginationHelper} if it needs to be used
     */
    private PaginationHelper paginationHelper;

    /**
     * Recycler view which is managed
     */
    @BindView(android.R.id.list) public RecyclerView recyclerView;
    /**
     * View which should be displayed when {@link RecyclerViewHelperInterface#getAdapter()} is empty
     */
    @BindView(android.R.id.empty) FrameLayout emptyLayout;
    /**
     * View which should be displayed during present loading of list items
     */
    @BindView(android.R.id.progress) View progressView;

    /**
     * Gets or creates instance of {@link RecyclerViewHelper} bound to the provided fragment
     *
     * @param fragment fragment which is managed {@link RecyclerViewHelperInterface} callbacks
     * @return instance of {@link RecyclerViewHelper} bound to the provided fragment
     */
    public static <ParentFrag extends Fragment & RecyclerViewHelperInterface>
    RecyclerViewHelper getOrCreate(ParentFrag fragment) {
        // Every call uses the same FRAGMENT_TAG, so parents sharing a manager share one helper.
        FragmentManager fm = fragment.getChildFragmentManager();

        RecyclerViewHelper helper = (RecyclerViewHelper) fm.findFragmentByTag(FRAGMENT_TAG);
        if (helper == null) {
            helper = new RecyclerViewHelper();
            fm.beginTransaction().add(helper, FRAGMENT_TAG).commit();
            fm.executePendingTransactions();
        }
        return helper;
    }

    /**
     * Retrieves callback bound to this instance of helper
     */
    private RecyclerViewHelperInterface getCallback() {
        // Checks the parent fragment first, then the activity. Returns null if neither implements
        // RecyclerViewHelperInterface.
        Fragment f = getParentFragment();
        if (f instanceof RecyclerViewHelperInterface) {
            return (RecyclerViewHelperInterface) f;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof RecyclerViewHelperInterface) {
            return (RecyclerViewHelperInterface) activity;
        }
        return null;
    }

    /**
     * Binds the views and sets up the recycler view
     *
     * @param view the view which will be managed by this helper
     */
    public final void bindViews(View view) {
        // Views must be bound before setup, because setupRecyclerView uses recyclerView straight
        // away.
        ButterKnife.bind(this, view);
        setupRecyclerView();
    }

    /**
     * Sets up the recycler view once the callback is available
     */
    private void setupRecyclerView() {
        // The Handler belongs to the calling thread's looper. Each retry posts again until
        // getCallback() is no longer null.
        if (getCallback() == null) {
            // callback was not bound yet, it will be bound in next cycle
            new Handler().post(this::setupRecyclerView);
            return;
        }
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(getCallback().getLayoutManager());
        recyclerView.setAdapter(getCallback().getAdapter());
        // getItemDecoration() is called twice and may return null, in which case no decoration is
        // added.
        if (getCallback().getItemDecoration() != null) {
            recyclerView.addItemDecoration(getCallback().getItemDecoration());
        }
        // The pagination listener is attached only if paginationHelper is already set when setup
        // runs.
        if (paginationHelper != null) {
            recyclerView.addOnScrollListener(paginationHelper);
        }
    }

    /**
     * Shows/hides progress bar
     */
    public final void showProgress(boolean show) {
        // Progress and list are shown alternately; the empty view is left as it is.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets item click listener
     *
     * @param itemClickListener listener for item click events
     */
    public final void setOnItemClickListener(ItemClickSupport.OnItemClickListener itemClickListener) {
        // recyclerView must already be bound through bindViews, or it is null here.
        ItemClickSupport.get(this.recyclerView).itemClickListener = itemClickListener;
    }

    /**
     * Shows/hides empty view
     */
    public final void showEmpty(boolean show) {
        // Empty view and list are shown alternately; the progress view is left as it is.
        emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Interface callbacks for {@link RecyclerViewHelper}
     */
    public interface RecyclerViewHelperInterface {

        /**
         * Retrieve layout manager for the {@link RecyclerView}
         *
         * @return layout manager
         */
        RecyclerView.LayoutManager getLayoutManager();

        /**
         * Retrieve adapter for the {@link RecyclerView}
         *
         * @return recycler view adapter
         */
        RecyclerView.Adapter getAdapter();

        /**
         * Retrieve item decoration for the {@link RecyclerView}
         *
         * @return item decoration
         */
        RecyclerView.ItemDecoration getItemDecoration();
    }
}
