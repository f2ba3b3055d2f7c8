package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.User;

import java.util.Date;
import java.util.List;

public interface IParticipantsView {

    String TAG = IParticipantsView.class.getName();

    /**
     * Users come with the insurance phone, the tour's start date, the tour id and the current
     * user's id.
     */
    void showParticipants(List<User> users, String insurancePhone, Date tourStart, String tourId, String userId);
}
