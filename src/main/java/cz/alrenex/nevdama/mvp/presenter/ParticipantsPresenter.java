/*
 * Shows a tour's participants. On attach it loads the tour by tourId, copies the tour's insurance
 * phone into insurancePhone, sorts the users by full name and moves the current user to the front
 * before handing the list to the view. tourId, insurancePhone, userId and the start date come from
 * arguments and are written back in onSave under the same keys.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IParticipantsView;

import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParticipantsPresenter extends BaseRxPresenter<IParticipantsView> {

	public static final String TAG = ParticipantsPresenter.class.getName();

	public String tourId;
	public String insurancePhone;
	public String userId;
	/**
	 * Kept as a Date but stored in bundles as epoch milliseconds.
	 */
	Date tourStartDate;

	@Inject
	IDatabaseInteractor databaseInteractor;

	@Override
	public final void attachView(IParticipantsView view) {
		super.attachView(view);
		// doOnNext updates insurancePhone before the tour is delivered, so showParticipants
		// already sees the phone stored on the tour. Both steps run on the io scheduler.
		add(
				databaseInteractor.loadTour(tourId)
						.doOnNext(this::updateInsurancePhone)
						.subscribeOn(Schedulers.io())
						.compose(deliverLatestCache())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(split(this::showParticipants, ParticipantsPresenter::logLoadError),
							Throwable::printStackTrace));
	}

    /**
     * A null tourStartDate throws here, because getTime is called on it.
     */
    public static Bundle createArguments(String tourId, String insurancePhone, Date tourStartDate, String userId) {
        Bundle args = new Bundle();
        args.putString("tour_id", tourId);
        args.putString("insurance_phone", insurancePhone);
		args.putString("user_id", userId);
        args.putLong("tour_start_date", tourStartDate.getTime());
        return args;
    }

	public ParticipantsPresenter() {
		App.getComponent().inject(this);
	}

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        App.trackScreen("SCREEN_PARTICIPANTS");
    }

	@Override
	public final void onSave(Bundle outState) {
		super.onSave(outState);
		outState.putString("tour_id", tourId);
		outState.putString("user_id", userId);
		outState.putString("insurance_phone", insurancePhone);
		outState.putLong("tour_start_date", tourStartDate.getTime());
	}

    @Override
    public final void restoreState(Bundle savedState) {
        tourId = savedState.getString("tour_id");
        insurancePhone = savedState.getString("insurance_phone");
        // A missing key gives 0, so the date falls back to the epoch.
        tourStartDate = new Date(savedState.getLong("tour_start_date"));
		userId = savedState.getString("user_id");
    }

    private void updateInsurancePhone(Tour tour) {
        insurancePhone = tour.getInsurancePhone();
    }

	/**
	 * String.compareTo is case-sensitive: "Zoe" sorts before "adam" because uppercase letters have
	 * lower codes. A null full name throws.
	 */
	private static int compareByName(User o1, User o2) {
		return o1.getFullName().compareTo(o2.getFullName());
	}

	/**
	 * Sorts the tour's own user list in place, then moves the user whose id equals the tour's user
	 * id to index 0. Sorted [A, B, C] with C matching at i=2 becomes [C, A, B]. userId changes
	 * only on a match.
	 */
	private void showParticipants(IParticipantsView view, Tour tour) {
		Collections.sort(
				tour.getUsers(),
				(user1, user2) -> compareByName(user1, user2));
		for(int i = 0; i < tour.getUsers().size(); i++) {
			// A null tour.getUserId() matches no user, so the order stays as sorted.
			if(tour.getUserId() != null && tour.getUserId().equals(tour.getUsers().get(i).getId())) {
				User currentUser = tour.getUsers().get(i);
				tour.getUsers().remove(i);
				tour.getUsers().add(0, currentUser);
				userId = tour.getUserId();
			}
		}
		view.showParticipants(tour.getUsers(), insurancePhone, tourStartDate, tourId, tour.getUserId());
	}

	private static void logLoadError(IParticipantsView participantsIView, Throwable error) {
		error.printStackTrace();
	}
}
