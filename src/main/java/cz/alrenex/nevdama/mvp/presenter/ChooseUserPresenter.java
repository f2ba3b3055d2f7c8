/*
 * Presenter for choosing which user a tour belongs to. restoreState reads tour_id and user_id,
 * loads the tour's users on an io thread, sorts them by full name and replays the latest list to
 * the attached view. chooseUser does two things that do not wait for each other. It registers this
 * device's Firebase token for the chosen user when a token exists. It also fetches that user from
 * the API, and on success saves the tour and marks the user. Fetch errors print the trace and hide
 * the keyboard.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IChooseUserView;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseUserPresenter extends BaseRxPresenter<IChooseUserView> {

    public static final String className = "cz.alrenex.nevdama.mvp.presenter.ChooseUserPresenter";
    @Inject
    IApiInteractor apiInteractor;
    @Inject
    ISharedPreferencesInteractor sharedPreferencesInteractor;
    @Inject
    Application application;
    @Inject
    IDatabaseInteractor databaseInteractor;
    @Inject
    IPushInteractor pushInteractor;
    /**
     * Set from the tour_id entry in restoreState; it is public, so other code can read the tour
     * this screen belongs to.
     */
    public String tourId;
    String userId;

    public ChooseUserPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void restoreState(Bundle state) {
        tourId = state.getString("tour_id");
        userId = state.getString("user_id");

        // subscribeOn puts the load and the in-place sort on the io thread. deliverLatestCache
        // replays the newest list to each attached view, and observeOn delivers to it on the main
        // thread.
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
     * Case-sensitive by UTF-16 code unit, so "Zed" is placed before "adam".
     */
    private static int compareByName(User lhs, User rhs) {
        return lhs.getFullName().compareTo(rhs.getFullName());
    }

    private static void sortByName(List<User> users) {
        Collections.sort(users, (lhs, rhs) -> compareByName(lhs, rhs));
    }

    /**
     * Loading is turned off for both empty and non-empty lists. Unlike the change screen, no copy
     * of the list is kept.
     */
    private static void showUsers(IChooseUserView view, List<User> users) {
        view.setLoading(false);
        if (users.isEmpty()) {
            view.showEmpty();
        } else {
            view.showUsers(users);
        }
    }

    /**
     * Loading stays as it was on an error; only the trace is printed.
     */
    private static void logUsersError(IChooseUserView view, Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * getToken returns null until Firebase has issued a token. In that case registration is
     * skipped for this call, but the user fetch below still runs.
     */
    public final void chooseUser(User user) {

        String deviceId = FirebaseInstanceId.getInstance().getToken();
        if (deviceId != null) {

            DeviceRequest body = new DeviceRequest(deviceId, user.getId());

            // This request is neither added to the presenter nor passed through a delivery, so no
            // view receives its result. Success goes to hideProgress and failure only prints.
            pushInteractor.registerDevice(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::hideProgress,
                            Throwable::printStackTrace);
        }

        // Errors here go to hideProgressOnError, both from the per-view error handler and outside
        // the delivery.
        apiInteractor.fetchUsers(user.getId())
                .subscribeOn(Schedulers.newThread())
                .compose(deliverFirst())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        split((view, userResponse) -> saveChosenUser(user, view, userResponse),
                                (view, throwable) -> hideProgressOnError(throwable)),
                        throwable -> hideProgressOnError(throwable));
    }

    /**
     * Sets only the chosen user's flag to true and clears no other user's flag, unlike
     * ChangeUserPresenter.saveUserChange.
     */
    private void saveChosenUser(User user, IChooseUserView view, List userResponse) {
        view.hideEmpty();
        databaseInteractor.saveTour(tourId, user.getId(), user.getTransportCode());
        databaseInteractor.saveUserFlag(user.getId(), true);
    }

    private void hideProgress(Object response) {
    }

    /**
     * The outer error handler has no view, so the keyboard is hidden through viewObservable.
     */
    private void hideProgressOnError(Throwable throwable) {
        throwable.printStackTrace();
        viewObservable().subscribe(IBaseView::hideKeyboard);
    }
}
