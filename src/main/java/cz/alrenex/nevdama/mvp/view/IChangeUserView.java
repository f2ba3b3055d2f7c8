package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;

import java.util.List;

/**
 * An empty user list is shown through showEmpty, and a change made through onUserChanged.
 */
public interface IChangeUserView extends IBaseView {

    void showUsers(List<User> users);

    void showEmpty();

    void onUserChanged();
}
