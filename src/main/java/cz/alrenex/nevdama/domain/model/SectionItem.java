/*
 * Models one item inside a section; it is read from JSON through Gson and stored in the
 * section_items table. Its strings come in two forms: list, which is filled from JSON, and
 * listStr, the single text value stored in the list column. refreshStringLists turns whichever
 * form is present into the other. Parcel transfer is delegated to SectionItemParcelablePlease, and
 * items sort by title.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

public class SectionItem extends BaseEntity implements Parcelable, Comparable<SectionItem> {
	public static final String TAG = "cz.alrenex.nevdama.domain.model.SectionItem";
	/**
	 * These table and column names are shared with SectionItemMapper, which uses them both to read
	 * cursors and to build ContentValues.
	 */
	public static final String TABLE_NAME = "section_items";
	public static final String COL_SECTION_ID = "section_id";
	public static final String COL_TEXT = "text";
	public static final String COL_TITLE = "title";
	public static final String COL_LIST = "list";
	@SerializedName("title")
	String title;
	@SerializedName("text")
	String text;
	String sectionId;

	@SerializedName("list")
	List<String> list;
	
	/**
	 * Holds the stored text form of list, kept in the list column. It has no SerializedName
	 * because it is not part of the item JSON.
	 */
	String listStr;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}

	public String getListStr() {
		return listStr;
	}

	public void setListStr(String listStr) {
		this.listStr = listStr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Orders items by title using String.compareTo, so the order is case-sensitive. Both items
	 * need a non-null title, otherwise a NullPointerException is thrown.
	 */
	@Override
	public int compareTo(SectionItem o) {
		return title.compareTo(o.getTitle());
	}

	/**
	 * When both forms are set, listStr wins: it is split on ÷ and replaces list. Only when listStr
	 * is null is list joined with ÷ to fill it.
	 */
	@Override
	public void refreshStringLists() {
		if (listStr != null) {
			list = Utils.splitString(listStr, "÷");
		} else {
			listStr = Utils.join(list, "÷");
		}
	}

	/**
	 * Android requires this static CREATOR to rebuild the item from a Parcel. It creates an empty
	 * instance and fills it through readFromParcel.
	 */
	public static final Creator<SectionItem> CREATOR = new Creator<SectionItem>() {
		@Override
		public SectionItem createFromParcel(Parcel source) {
			SectionItem target = new SectionItem();
			SectionItemParcelablePlease.readFromParcel(target, source);
			return target;
		}

		@Override
		public SectionItem[] newArray(int size) {
			return new SectionItem[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		SectionItemParcelablePlease.writeToParcel(this, dest, flags);
	}
}
