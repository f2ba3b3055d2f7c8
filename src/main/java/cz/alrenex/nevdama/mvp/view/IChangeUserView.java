package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;

import java.util.List;

/**
 * The outcome of a change is reported through two callbacks, one for success and one for failure.
 */
public interface IChangeUserView extends IBaseView {

    void showUsers(List<User> users);

    void onUserChanged();

    void onChangeFailed();
}
