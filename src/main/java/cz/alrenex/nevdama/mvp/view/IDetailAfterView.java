/*
 * Contract for the after-tour screen: it shows a rate and a tour, hands back the entered rating
 * and comment, signals failure, and streams back clicks as an Observable.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

import rx.Observable;

public interface IDetailAfterView extends IBaseView, IShowProgressView {

    void showRate(Rate rate);

    void showTour(Tour tour);

    float getRating();

    String getComment();

    void showFailure();

    Observable<Void> backClicks();
}
