/*
 * Copies a SectionItem to and from a Parcel through its getters and setters, reading the values
 * back in the same order they were written.
 */
package cz.alrenex.nevdama.domain.model;

public class SectionItemParcelablePlease {
	public static void writeToParcel(SectionItem object, android.os.Parcel dest, int flags) {
		dest.writeString(object.getTitle());
		dest.writeString(object.getText());
		dest.writeString(object.getSectionId());
		dest.writeString(object.getListStr());
		// Both the joined listStr and the list itself are written, so neither form has to be
		// rebuilt after reading.
		dest.writeStringList(object.getList());
	}

	public static void readFromParcel(SectionItem object, android.os.Parcel in) {
		object.setTitle(in.readString());
		object.setText(in.readString());
		object.setSectionId(in.readString());
		object.setListStr(in.readString());
		object.setList(in.createStringArrayList());
	}
}
