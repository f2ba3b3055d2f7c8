/*
 * Holds one news item's title, message, phone and url. restoreState reads them from the same four
 * keys that createArguments and onSave write, so they survive recreation. Each attach pushes all
 * four to the view once a view is available. onCreate records a screen view.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.INewsView;

public class NewsPresenter extends BaseRxPresenter<INewsView> {

	public static final String TAG = NewsPresenter.class.getName();

	/**
	 * Public so code outside the presenter can read the contact values directly.
	 */
	public String phone;
	public String url;
	String title;
	String message;

	@Override
	public final void attachView(INewsView view) {
		super.attachView(view);
		// Runs showNews with whatever values restoreState left, which can be null.
		viewObservable().subscribe(this::showNews);
	}

	@Override
	public final void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		App.trackScreen("SCREEN_NEWS");
	}

    /**
     * These keys must match onSave and restoreState. Any value may be null and is passed
     * through unchanged.
     */
    public static Bundle createArguments(String title, String message, String phone, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("key_title", title);
        bundle.putString("key_message", message);
        bundle.putString("key_phone", phone);
        bundle.putString("key_url", url);
        return bundle;
    }

	public NewsPresenter() {
		App.getComponent().inject(this);
	}

    @Override
    public final void onSave(Bundle outState) {
        // The keys below must stay identical to those in createArguments and restoreState.
        super.onSave(outState);
		outState.putString("key_title", title);
		outState.putString("key_message", message);
        outState.putString("key_phone", phone);
        outState.putString("key_url", url);
    }

    private void showNews(INewsView view) {
        view.showNews(title, message, phone, url);
    }

	@Override
	public final void restoreState(Bundle savedState) {
		title = savedState.getString("key_title");
		message = savedState.getString("key_message");
        phone = savedState.getString("key_phone");
        url = savedState.getString("key_url");
	}
}
