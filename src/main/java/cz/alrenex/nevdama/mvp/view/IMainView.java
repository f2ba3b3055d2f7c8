package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

public interface IMainView extends IBaseView, IShowProgressView {

    /**
     * showHome and showAll are independent flags set together with the title text.
     */
    void showTitle(String string, boolean showHome, boolean showAll);

    void openDrawer();

    void closeDrawer();

    void showLogout();
}
