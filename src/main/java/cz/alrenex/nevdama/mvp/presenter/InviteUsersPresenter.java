/*
 * Lists the users for a tour and user id pair, sorted by full name. restoreState reads both ids
 * and loads the matching users from the database on an IO thread. On the main thread, showUsers
 * sorts the list, keeps it in the public users field and passes it to the view.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IInviteUsersView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

public class InviteUsersPresenter extends BaseRxPresenter {
    public static final String TAG = InviteUsersPresenter.class.getName();

    @Inject
    IDatabaseInteractor databaseInteractor;

    String userId;
    public String tourId;
    public List<User> users;

    public InviteUsersPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void attachView(Object view) {
        // The raw base type makes the parameter an Object, so this cast throws ClassCastException
        // for any view that is not an IInviteUsersView; the screen is tracked on every attach, not
        // only once.
        super.attachView((IInviteUsersView) view);
        App.trackScreen("SCREEN_INVITE_USERS");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putString("tour_id", tourId);
        outState.putString("user_id", userId);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        tourId = savedInstanceState.getString("tour_id");
        userId = savedInstanceState.getString("user_id");
        this.add(databaseInteractor.loadUsersByCredentials(tourId, userId)
            .subscribeOn(Schedulers.io())
            .compose(deliverLatestCache())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(split((Action2<IInviteUsersView, List<User>>) (view, list) -> showUsers(view, list),
                (Action2<IInviteUsersView, Throwable>) InviteUsersPresenter::handleError), (Action1<Throwable>) Throwable::printStackTrace)
        );
    }

    private void showUsers(IInviteUsersView view, List<User> users) {
        this.users = users;
        // Sorts in place the same list that was just stored, so the users field and the view share
        // the sorted order; String.compareTo is case-sensitive, so "ann" lands after "Zed".
        Collections.sort(users, InviteUsersPresenter::compareUsersByName);
        view.showInvitedUsers(users);
    }

    private static int compareUsersByName(final User u1, final User u2) {
        return u1.getFullName().compareTo(u2.getFullName());
    }


    private static void handleError(IInviteUsersView view, Throwable error) {
        error.printStackTrace();
    }
}
