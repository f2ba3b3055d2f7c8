package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

public interface IMainView extends IBaseView, IShowProgressView {

    /**
     * Opens the tour (refreshed when asked), or the choice of its participant when none is
     * chosen yet.
     */
    void openTour(String tourId, boolean refresh, boolean userChosen);

    void showTourPages();

    void showLoginPages();

    void showLogout();
}
