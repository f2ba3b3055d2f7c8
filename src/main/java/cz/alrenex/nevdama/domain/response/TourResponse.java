/*
 * Tour as received over the wire, with its date range, hotel, rating and identifiers. Each field
 * is bound to the JSON key in its @SerializedName annotation, so renaming a Java field does not
 * change the wire format.
 */
package cz.alrenex.nevdama.domain.response;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.domain.model.Hotel;
import cz.alrenex.nevdama.domain.model.Rate;

import java.util.Date;

public class TourResponse {

    @SerializedName("from")
    public Date from;

    @SerializedName("id")
    public int id;

    @SerializedName("description")
    public String description;

    @SerializedName("to")
    public Date to;

    @SerializedName("rating")
    public Rate rating;

    @SerializedName("hotelId")
    public int hotelId;

    @SerializedName("name")
    public String name;

    @SerializedName("nevdamaDbTourId")
    public String nevdamaDbTourId;

    @SerializedName("hotel")
    public Hotel hotel;

}
