/*
 * Writes every Instruction field to a Parcel and reads them back in the same fixed order, because
 * a Parcel carries no field names and each read takes the next value written.
 * Instruction.writeToParcel and the CREATOR both delegate here.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.ArrayList;

public class InstructionParcelablePlease {
    /**
     * Both the String and List forms of each info pair are written, so the received object keeps
     * whichever side was set. writeStringList records a null list in a way that makes
     * createStringArrayList return null.
     */
    public static void writeToParcel(Instruction instance, Parcel parcel, int flags) {
        parcel.writeInt(instance.id);
        parcel.writeString(instance.hotelId);
        parcel.writeString(instance.gpsRoute);
        parcel.writeString(instance.instructions);
        parcel.writeString(instance.wayThere);
        parcel.writeString(instance.wayBack);
        parcel.writeString(instance.arrivalInfoStr);
        parcel.writeStringList(instance.arrivalInfo);
        parcel.writeString(instance.departureInfoStr);
        parcel.writeStringList(instance.departureInfo);
        parcel.writeString(instance.skipassInfoStr);
        // skipassLabel sits between skipassInfoStr and skipassInfo in both methods. Moving this
        // line without the matching read would shift every later value.
        parcel.writeString(instance.skipassLabel);
        parcel.writeStringList(instance.skipassInfo);
        parcel.writeString(instance.fromInstruction);
        parcel.writeString(instance.toInstruction);
        parcel.writeString(instance.def);
        parcel.writeString(instance.mapUrl);
        parcel.writeString(instance.doNotForgetInfoStr);
        parcel.writeStringList(instance.doNotForgetInfo);
        parcel.writeString(instance.luggageInfoStr);
        parcel.writeStringList(instance.luggageInfo);
        parcel.writeString(instance.wayThereBusInfoStr);
        parcel.writeStringList(instance.wayThereBusInfo);
        parcel.writeString(instance.wayBackBusInfoStr);
        parcel.writeStringList(instance.wayBackBusInfo);
        // For each nested list, a presence byte of 1 or 0 comes first, which keeps null apart from
        // an empty list. writeList needs every element to be a type a Parcel can write, such as a
        // Parcelable.
        parcel.writeByte((byte) (instance.persons != null ? 1 : 0));
        if (instance.persons != null) parcel.writeList(instance.persons);
        parcel.writeByte((byte) (instance.countries != null ? 1 : 0));
        if (instance.countries != null) parcel.writeList(instance.countries);
        parcel.writeByte((byte) (instance.journeys != null ? 1 : 0));
        if (instance.journeys != null) parcel.writeList(instance.journeys);
    }

    /**
     * Overwrites every field of the given instance, and sets each nested list to null when its
     * presence byte is 0.
     */
    public static void readFromParcel(Instruction instance, Parcel parcel) {
        instance.id = parcel.readInt();
        instance.hotelId = parcel.readString();
        instance.gpsRoute = parcel.readString();
        instance.instructions = parcel.readString();
        instance.wayThere = parcel.readString();
        instance.wayBack = parcel.readString();
        instance.arrivalInfoStr = parcel.readString();
        instance.arrivalInfo = parcel.createStringArrayList();
        instance.departureInfoStr = parcel.readString();
        instance.departureInfo = parcel.createStringArrayList();
        instance.skipassInfoStr = parcel.readString();
        instance.skipassLabel = parcel.readString();
        instance.skipassInfo = parcel.createStringArrayList();
        instance.fromInstruction = parcel.readString();
        instance.toInstruction = parcel.readString();
        instance.def = parcel.readString();
        instance.mapUrl = parcel.readString();
        instance.doNotForgetInfoStr = parcel.readString();
        instance.doNotForgetInfo = parcel.createStringArrayList();
        instance.luggageInfoStr = parcel.readString();
        instance.luggageInfo = parcel.createStringArrayList();
        instance.wayThereBusInfoStr = parcel.readString();
        instance.wayThereBusInfo = parcel.createStringArrayList();
        instance.wayBackBusInfoStr = parcel.readString();
        instance.wayBackBusInfo = parcel.createStringArrayList();
        if (parcel.readByte() == 1) {
            ArrayList<Person> persons = new ArrayList<>();
            // Uses the element class's class loader so that Parcelable elements can be rebuilt
            // during readList.
            parcel.readList(persons, Person.class.getClassLoader());
            instance.persons = persons;
        } else {
            instance.persons = null;
        }
        if (parcel.readByte() == 1) {
            ArrayList<Country> countries = new ArrayList<>();
            parcel.readList(countries, Country.class.getClassLoader());
            instance.countries = countries;
        } else {
            instance.countries = null;
        }
        if (parcel.readByte() == 1) {
            ArrayList<Journey> journeys = new ArrayList<>();
            parcel.readList(journeys, Journey.class.getClassLoader());
            instance.journeys = journeys;
        } else {
            instance.journeys = null;
        }
    }
}
