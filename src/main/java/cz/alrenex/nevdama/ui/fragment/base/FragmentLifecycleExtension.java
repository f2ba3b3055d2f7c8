package cz.alrenex.nevdama.ui.fragment.base;

import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.navi.NaviLifecycle;

/**
 * Shared lifecycle provider. Every extension composes through it so its subscriptions end with the
 * fragment.
 */
public class FragmentLifecycleExtension implements FragmentLifecycleProvider {

    public static final String className = "cz.alrenex.nevdama.ui.fragment.base.FragmentLifecycleExtension";

    private final FragmentLifecycleProvider lifecycleProvider;

    public FragmentLifecycleExtension(BaseFragment fragment) {
        this.lifecycleProvider = NaviLifecycle.createFragmentLifecycleProvider(fragment);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleProvider.bindToLifecycle();
    }
}
