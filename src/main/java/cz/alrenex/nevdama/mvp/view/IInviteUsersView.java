/*
 * Contract for displaying invited users; TAG holds this interface's fully qualified name.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.User;

import java.util.List;

public interface IInviteUsersView {

    String TAG = IInviteUsersView.class.getName();

    void showInvitedUsers(List<User> invitedUsers);
}
