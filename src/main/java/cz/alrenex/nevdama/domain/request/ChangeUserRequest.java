/*
 * Request body for changeUser, in which Gson writes userId under the JSON key newParticipant.
 */
package cz.alrenex.nevdama.domain.request;

import com.google.gson.annotations.SerializedName;

public class ChangeUserRequest {

    @SerializedName("newParticipant")
    public String userId;

    public ChangeUserRequest(String userId) {
        this.userId = userId;
    }
}
