/*
 * Request body that registerDevice sends to register a device token for push messages, optionally
 * together with ski resort ids or a participant id. Each constructor sets news to true and fills
 * only the fields it takes. Fields it does not take stay null until a setter fills them.
 */
package cz.alrenex.nevdama.domain.request;

import java.util.List;

public class DeviceRequest {

    public static final String TAG = DeviceRequest.class.getName();

    boolean news;
    String firebaseToken;
    String participantId;
    List<String> skiresortIds;

    /**
     * Use this constructor for a resort subscription, which leaves participantId null.
     */
    public DeviceRequest(String firebaseToken, List<String> skiresortIds) {
        this.skiresortIds = skiresortIds;
        this.firebaseToken = firebaseToken;
        this.news = true;
    }

    /**
     * Use this constructor to tie the token to one participant, which leaves skiresortIds null.
     */
    public DeviceRequest(String firebaseToken, String participantId) {
        this.participantId = participantId;
        this.firebaseToken = firebaseToken;
        this.news = true;
    }

    /**
     * Token-only form, which leaves both the participant id and the resort list null.
     */
    public DeviceRequest(String firebaseToken) {
        this.firebaseToken = firebaseToken;
        this.news = true;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setSkiresortIds(List<String> skiresortIds) {
        this.skiresortIds = skiresortIds;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }
}
