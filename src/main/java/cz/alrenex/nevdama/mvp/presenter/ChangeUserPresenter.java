/*
 * Presenter for moving a tour from the current user, userId, to another user. restoreState reads
 * tour_id and user_id, loads the tour's users on an io thread, sorts them by full name and caches
 * the latest list for whichever view is attached. changeUser calls the API with the chosen user's
 * id and userId. On success it saves the tour under the chosen user and moves the selected flag to
 * them. On any error it prints the stack trace and hides the keyboard.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IChangeUserView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nucleus.presenter.delivery.Delivery;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangeUserPresenter extends BaseRxPresenter<IChangeUserView> {

    public static final String className = "cz.alrenex.nevdama.mvp.presenter.ChangeUserPresenter";
    @Inject
    IApiInteractor apiInteractor;
    @Inject
    ISharedPreferencesInteractor sharedPreferencesInteractor;
    @Inject
    Application application;
    @Inject
    IDatabaseInteractor databaseInteractor;
    /**
     * Both are set only in restoreState, and changeUser depends on them, so restoreState must run
     * first. userId is the user whose flag is cleared.
     */
    String tourId;
    String userId;

    /**
     * Starts empty and is replaced by each list delivered to showUsers.
     */
    List<User> users = new ArrayList<>();

    public ChangeUserPresenter() {
        App.getComponent().inject(this);
    }

    /**
     * deliverLatestCache keeps the newest list and replays it to each view that attaches, so a
     * recreated view gets the sorted users without a new load.
     */
    @Override
    public final void restoreState(Bundle state) {
        tourId = state.getString("tour_id");
        userId = state.getString("user_id");

        // subscribeOn puts loadUsers and the in-place sort on the io thread, and observeOn puts
        // the view callbacks on the main thread.
        add(
          databaseInteractor.loadUsers(tourId)
            .doOnNext((Action1<List<User>>) users -> sortByName(users))
            .subscribeOn(Schedulers.io())
            .compose(deliverLatestCache())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(split(
              (view, users) -> showUsers(view, users),
              (view, throwable) -> logUsersError(view, throwable)),
              Throwable::printStackTrace));
    }

    /**
     * String.compareTo orders by UTF-16 code unit and so is case-sensitive: "Zed" sorts before
     * "adam".
     */
    private static int compareByName(User lhs, User rhs) {
        return lhs.getFullName().compareTo(rhs.getFullName());
    }

    /**
     * Sorts the emitted list in place, so loadUsers must emit a list that can be changed.
     */
    private static void sortByName(List<User> users) {
        Collections.sort(users, (lhs, rhs) -> compareByName(lhs, rhs));
    }

    /**
     * An empty list is reported through showEmpty instead of showUsers. The users field is
     * replaced in both cases.
     */
    private void showUsers(IChangeUserView view, List<User> users) {
        if (users.isEmpty()) {
            view.showEmpty();
        } else {
            view.showUsers(users);
        }

        this.users = users;
    }

    /**
     * The view is ignored, so a load error leaves the screen as it was and only prints the trace.
     */
    private static void logUsersError(IChangeUserView view, Throwable throwable) {

        throwable.printStackTrace();
    }

    /**
     * deliverFirst passes only the first result or error to a view and then completes. The request
     * runs on a new thread, and its subscription is not added to the presenter.
     */
    public final void changeUser(User user) {

        apiInteractor.fetchUsersByCredentials(user.getId(), userId)
          .subscribeOn(Schedulers.newThread())
          .compose(deliverFirst())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            result -> applyUserChange(user, result),
            throwable -> hideProgressOnError(throwable));
    }

    /**
     * The returned user list is not read here; only success or error decides which branch runs.
     */
    private void applyUserChange(User user, Delivery<IChangeUserView, List<User>> delivery) {
        delivery.split((view, response) -> saveUserChange(user, view), (view, throwable) -> hideProgressOnError(throwable));
    }

    /**
     * The tour is saved under the new user before the flags move. If user.getId() equals userId,
     * the second flag call runs last and leaves that user's flag true.
     */
    private void saveUserChange(User user, IChangeUserView view) {
        view.onUserChanged();
        databaseInteractor.saveTour(tourId, user.getId(), user.getTransportCode());

        databaseInteractor.saveUserFlag(userId, false);
        databaseInteractor.saveUserFlag(user.getId(), true);
    }

    /**
     * Used on both error paths. The outer path has no view in hand, so the view is reached through
     * viewObservable.
     */
    private void hideProgressOnError(Throwable throwable) {
        throwable.printStackTrace();
        viewObservable().subscribe(view -> showChangeError(view));
    }

    /**
     * Its only action is to hide the keyboard.
     */
    private static void showChangeError(IChangeUserView view) {
        view.hideKeyboard();
    }
}
