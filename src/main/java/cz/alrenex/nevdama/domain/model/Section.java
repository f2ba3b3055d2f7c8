/*
 * Holds one ordered, titled block of text with its items and the type and id of the parent it
 * belongs to, and passes it between Android components as a Parcelable. CREATOR builds an empty
 * Section for SectionParcelablePlease to fill, and writeToParcel writes through the same helper,
 * so both directions change together.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A titled section of a hotel or destination text, owned by the parent that parentType and
 * parentId name. sectionItems is carried in JSON and the parcel only.
 */
public class Section extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Section";

    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            Section target = new Section();
            SectionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    String id;
    /**
     * A plain int that defaults to 0; sorting sections by it is left to callers.
     */
    int order;
    String header;
    int parentType;
    String parentId;
    List<SectionItem> sectionItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * header has no setter, so outside this package it can only be read.
     */
    public String getHeader() {
        return header;
    }

    public int getParentType() {
        return parentType;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<SectionItem> getSectionItems() {
        return sectionItems;
    }

    /**
     * Stores the given list itself, without copying it.
     */
    public void setSectionItems(List<SectionItem> sectionItems) {
        this.sectionItems = sectionItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SectionParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        //Nothing to refresh
    }
}
