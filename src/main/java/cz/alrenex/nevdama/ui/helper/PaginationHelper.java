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
    public final void a(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.o();
        RecyclerView.Adapter adapter = layoutManager.q != null ? layoutManager.q.getAdapter() : null;
        // A missing adapter counts as 0 items, which the under-3 check then ignores.
        int items = adapter != null ? adapter.a() : 0;
        int visibleItemCount = layoutManager.k();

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
