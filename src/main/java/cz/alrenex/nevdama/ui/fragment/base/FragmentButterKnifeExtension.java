/*
 * Binds ButterKnife views on a BaseFragment each time Navi reports its view was created, using
 * that new root view. The subscription is bound to the fragment's lifecycle, so lifecycleExtension
 * must already exist when this is built.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import butterknife.ButterKnife;

import com.trello.navi.Event;
import com.trello.navi.model.ViewCreated;
import com.trello.navi.rx.RxNavi;


public class FragmentButterKnifeExtension {

    public static final String className = "cz.alrenex.nevdama.ui.fragment.base.FragmentButterKnifeExtension";

    public FragmentButterKnifeExtension(BaseFragment fragment) {
        RxNavi.observe(fragment, Event.VIEW_CREATED)
                .compose(fragment.lifecycleExtension.bindToLifecycle())
                .subscribe(event -> bindButterKnife(fragment, event));
    }

    private static void bindButterKnife(BaseFragment host, ViewCreated event) {
        ButterKnife.bind(host, event.view());
    }
}
