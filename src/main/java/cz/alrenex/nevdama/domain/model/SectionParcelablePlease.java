/*
 * Writes a Section to a Parcel and reads it back in the same field order. The sectionItems list is
 * preceded by a byte: 1 when the list is present and 0 when it is null. On reading, a 0 restores
 * sectionItems as null.
 */
package cz.alrenex.nevdama.domain.model;

public class SectionParcelablePlease {
	public static void writeToParcel(Section object, android.os.Parcel dest, int flags) {
		dest.writeString(object.id);
		dest.writeInt(object.order);
		dest.writeString(object.header);
		dest.writeInt(object.parentType);
		dest.writeString(object.parentId);
		dest.writeByte((byte) (object.sectionItems != null ? 1 : 0));
		if(object.sectionItems != null) {
			dest.writeList(object.sectionItems);
		}
	}

	public static void readFromParcel(Section object, android.os.Parcel in) {
		object.id = in.readString();
		object.order = in.readInt();
		object.header = in.readString();
		object.parentType = in.readInt();
		object.parentId = in.readString();
		boolean hasSectionItems = in.readByte() == 1;
		if(hasSectionItems) {
			// Items are read into a new ArrayList using the SectionItem class loader, so each
			// nested Parcelable can be recreated.
			java.util.ArrayList<SectionItem> sectionItems = new java.util.ArrayList<SectionItem>();
			in.readList(sectionItems, cz.alrenex.nevdama.domain.model.SectionItem.class.getClassLoader());
			object.sectionItems = sectionItems;
		} else {
			object.sectionItems = null;
		}
	}
}
