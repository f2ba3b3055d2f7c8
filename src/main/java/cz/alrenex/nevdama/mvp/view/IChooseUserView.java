/*
 * Contract for a screen listing users to choose from, with a loading flag and an empty state that
 * showEmpty and hideEmpty toggle.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;

import java.util.List;

public interface IChooseUserView extends IBaseView {

    void showUsers(List<User> users);

    void setLoading(boolean show);

    void showEmpty();

    void hideEmpty();
}
