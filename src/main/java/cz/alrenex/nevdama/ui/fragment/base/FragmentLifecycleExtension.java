/*
 * Wraps the RxLifecycle provider that Navi builds for a fragment and forwards all three
 * LifecycleProvider methods to it unchanged. BaseFragment and its extensions use it to bind their
 * streams to the fragment's events.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import rx.Observable;

public class FragmentLifecycleExtension implements LifecycleProvider<FragmentEvent> {

    public static final String className = "cz.alrenex.nevdama.ui.fragment.base.FragmentLifecycleExtension";

    private final LifecycleProvider<FragmentEvent> lifecycleProvider;

    public FragmentLifecycleExtension(BaseFragment fragment) {
        // The provider is built once per fragment and reused, so every stream bound through this
        // object ends on the same event source.
        this.lifecycleProvider = NaviLifecycle.createFragmentLifecycleProvider(fragment);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleProvider.bindToLifecycle();
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleProvider.lifecycle();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return lifecycleProvider.bindUntilEvent(event);
    }
}
