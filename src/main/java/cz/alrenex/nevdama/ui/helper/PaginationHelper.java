package cz.alrenex.nevdama.ui.helper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener which tracks reaching the end of a paginated list
 */
public class PaginationHelper extends RecyclerView.OnScrollListener {

    public static final String TAG = PaginationHelper.class.getCanonicalName();

    private boolean isLoading;

    /**
     * Lists with fewer than 3 items are ignored. Otherwise isLoading is cleared once
     * totalItemCount plus visibleItemCount reaches items. For example, 7 plus 3 against 10 items
     * gives 10 >= 10, so it is cleared.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.findFirstVisibleItemPosition();
        // A missing adapter counts as 0 items, which the under-3 check then ignores.
        int items = layoutManager.getItemCount();
        int visibleItemCount = layoutManager.getChildCount();

        // ignore lists with less than 3 items
        if (items < 3) return;
        // if loading
        if (isLoading) {
            // check if end of list is reached
            if (totalItemCount + visibleItemCount >= items) {
                isLoading = false;
            }
        }
    }
}
