/*
 * Supplies one GalleryFragment per image URL to a pager. When the list is null or empty it
 * supplies a single page with a null URL, so the pager always has at least one page.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cz.alrenex.nevdama.ui.fragment.GalleryFragment;

import java.util.List;

public class GalleryAdapter extends FragmentStatePagerAdapter
{
    private final List<String> urls;
    
    public GalleryAdapter(final FragmentManager fragmentManager, final List<String> urls) {
        super(fragmentManager);
        this.urls = urls;
    }
    
    @Override
    public final Fragment getItem(final int n) {
        // Matches getCount, which reports one page for a null or empty list, so position 0 is
        // answered without indexing urls.
        if (this.urls == null || this.urls.size() == 0) {
            return GalleryFragment.newInstance((String)null);
        }
        return GalleryFragment.newInstance(this.urls.get(n));
    }
    
    @Override
    public final int getCount() {
        if (this.urls == null || this.urls.size() == 0) {
            return 1;
        }
        return this.urls.size();
    }
    
    /**
     * Indexes urls directly, without the empty-list fallback, so n must be a valid index into a
     * non-null list.
     */
    public final String getUrl(final int n) {
        return this.urls.get(n);
    }
}
