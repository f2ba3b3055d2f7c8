package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.User;

import java.util.Date;
import java.util.List;

public interface IParticipantsView {

    String TAG = IParticipantsView.class.getName();

    /**
     * Users come with a role string, a start date and from/to strings.
     */
    void showParticipants(List<User> users, String role, Date dateFrom, String from, String to);
}
