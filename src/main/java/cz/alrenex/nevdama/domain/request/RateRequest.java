/*
 * Body for rateTour that carries the review comment, the numeric rating and the participant. The
 * device id travels in the URL path instead.
 */
package cz.alrenex.nevdama.domain.request;

import com.google.gson.annotations.SerializedName;

public class RateRequest {

    @SerializedName("participantId")
    public String participantId;

    @SerializedName("comment")
    public String comment;

    @SerializedName("rate")
    public int rate;

    /**
     * The arguments come in the order comment, rate, participantId, which differs from the order
     * of the fields.
     */
    public RateRequest(String comment, int rate, String participantId) {
        this.comment = comment;
        this.rate = rate;
        this.participantId = participantId;
    }
}
