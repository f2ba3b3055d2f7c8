/*
 * Hotel is a data model that Gson fills from JSON, Android passes between components as a
 * Parcelable, and HotelMapper stores as a row of the hotels table. Its image URLs exist twice: as
 * the list imgUrls, read from the JSON key img, and as the joined string imgUrlsStr, held in the
 * img column. refreshStringLists keeps the two in step after either source has loaded.
 * initSections gives the nested sections and their items ids tied to this hotel's id. Parcelling
 * is handed to HotelParcelablePlease, whose write order and read order must match.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

public class Hotel extends BaseEntity implements Parcelable, Comparable<Hotel> {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Hotel";

    String name;

    String info;

    float latitude;

    int id;

    float longitude;

    String address;

    String equipment;

    int rating;

    String image;

    /**
     * Filled by Gson from the JSON key img. The database column with the same name holds
     * imgUrlsStr instead, so a Hotel read by HotelMapper has this list null until
     * refreshStringLists runs.
     */
    @SerializedName("img")
    List<String> imgUrls;

    String imgUrlsStr;

    @SerializedName("typeId")
    int typeId;

    @SerializedName("destinationId")
    int destinationId;

    @SerializedName("instructionId")
    int instructionId;

    /**
     * HotelMapper leaves this field and the lists below null, because the hotels table has no
     * columns for them; they are filled by Gson, by unparcelling or by the setters.
     */
    Instruction instruction;

    @SerializedName("destination")
    Destination destination;

    List<Person> persons;

    @SerializedName("images")
    @Deprecated
    List<Image> images;

    @SerializedName("sections")
    List<Section> sections;

    // region Getters and setters
    public Instruction getInstruction() {
        return instruction;
    }

    public void setInstruction(Instruction instruction) {
        this.instruction = instruction;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * There is no matching setter; within this class the value is set by HotelMapper, by
     * unparcelling, or by refreshStringLists when it is null.
     */
    public String getImageUrlStr() {
        return imgUrlsStr;
    }

    public List<String> getImageUrls() {
        return imgUrls;
    }

    public void setImageUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(int destinationId) {
        this.destinationId = destinationId;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public List<Person> getPersons() {
        return persons;
    }

    public void setPersons(List<Person> persons) {
        this.persons = persons;
    }

    @Deprecated
    public List<Image> getImages() {
        return images;
    }

    @Deprecated
    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public int getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(int instructionId) {
        this.instructionId = instructionId;
    }

    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates so the field order is defined in one place, which CREATOR reads back with
        // readFromParcel.
        HotelParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        // A non-null string takes priority: after a database read only imgUrlsStr is set, so the
        // list is split back out of it. Otherwise, as after Gson parsing, the list is joined into
        // the string so the row can be saved.
        if (imgUrlsStr != null) {
            imgUrls = Utils.splitString(imgUrlsStr, "\u00f7");
        } else {
            imgUrlsStr = Utils.join(imgUrls, "\u00f7");
        }
        // Cascades into the nested objects so their own string lists are synced by the same call.
        if (instruction != null) {
            instruction.refreshStringLists();
        }
        if (destination != null) {
            destination.refreshStringLists();
        }
    }

    /**
     * Call this only after sections are loaded and the id is final, because every key and parent
     * id is derived from getId(). For example, a hotel with id 42 and a section headed Rooms gives
     * the section key makeCacheKey("42", "Rooms") and the parent id "42".
     */
    public void initSections() {
        if (getSections() != null) {
            for (Section section : sections) {
                // each section id is built from the hotel id and the section header
                String key = Utils.makeCacheKey(Integer.toString(getId()), section.getHeader());
                section.setId(key);
                section.setParentId(Integer.toString(getId()));
                section.setParentType(1);
                if (section.getSectionItems() != null) {
                    for (SectionItem sectionItem : section.getSectionItems()) {
                        // Items copy the id set just above, so section.setId must run before this
                        // loop; each item then refreshes its own string lists.
                        sectionItem.setSectionId(section.getId());
                        sectionItem.refreshStringLists();
                    }
                }
            }
        }
    }

    @Override
    public int compareTo(final Hotel another) {
        return 0;
    }

    public static final Parcelable.Creator<Hotel> CREATOR = new Parcelable.Creator<Hotel>() {
        // region Implementation
        public Hotel createFromParcel(Parcel source) {
            // Starts from the no-arg constructor, then reads the fields in the exact order
            // writeToParcel wrote them.
            Hotel target = new Hotel();
            HotelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Hotel[] newArray(int size) {
            return new Hotel[size];
        }
        // endregion
    };

    // name of table
    public static final String TABLE_NAME = "hotels";
    // columns
    public static final String COL_NAME = "name";
    public static final String COL_INFO = "info";
    public static final String COL_LATITUDE = "latitude";
    public static final String COL_EQUIPMENT = "equipment";
    public static final String COL_RATING = "rating";
    public static final String COL_ADDRESS = "address";
    public static final String COL_LONGITUDE = "longitude";
    public static final String COL_ID = "id";
    /**
     * The column name differs from the field name typeId. HotelMapper uses these constants for
     * both reading and writing, so renaming a column only requires changing the constant.
     */
    public static final String COL_TYPE_ID = "enum_hotel_type_id";
    public static final String COL_DESTINATION_ID = "destination_id";
    public static final String COL_INSTRUCTION_ID = "instruction_id";
    public static final String COL_IMAGE = "img";
}
