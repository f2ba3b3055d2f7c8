/*
 * Maps the current cursor row to a new Person and builds ContentValues for writing one, covering
 * eleven columns: id, name, category, five phone numbers, address, email and fax. Unlike the
 * Journey and OpeningHours mappers, it spells column names as string literals, so the names in
 * MAPPER and in ContentValuesBuilder have to be kept equal by hand. Values are assigned straight
 * to Person's fields rather than through setters.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class PersonMapper {

    private PersonMapper() {
    }

    /**
     * Reads only the row the cursor is positioned on and does not advance it; the caller moves the
     * cursor between rows.
     */
    public static final Func1<Cursor, Person> MAPPER = new Func1<Cursor, Person>() {
        @Override
        public Person call(final Cursor cursor) {
            // Every one of the eleven names must exist in the cursor, because
            // getColumnIndexOrThrow throws IllegalArgumentException on a missing column; looking
            // them up by name leaves the query's column order free.
            final int phoneFiveIndex = cursor.getColumnIndexOrThrow("phone_five");
            final int addressIndex = cursor.getColumnIndexOrThrow("address");
            final int phoneTwoIndex = cursor.getColumnIndexOrThrow("phone_two");
            final int phoneFourIndex = cursor.getColumnIndexOrThrow("phone_four");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int phoneOneIndex = cursor.getColumnIndexOrThrow("phone_one");
            final int idIndex = cursor.getColumnIndexOrThrow("id");
            final int phoneThreeIndex = cursor.getColumnIndexOrThrow("phone_three");
            final int faxIndex = cursor.getColumnIndexOrThrow("fax");
            final int personCategoryIdIndex = cursor.getColumnIndexOrThrow("person_category");
            final int emailIndex = cursor.getColumnIndexOrThrow("email");
            final Person obj = new Person();
            if (phoneFiveIndex >= 0) {
                obj.phoneFive = cursor.getString(phoneFiveIndex);
            }
            if (addressIndex >= 0) {
                obj.address = cursor.getString(addressIndex);
            }
            if (phoneTwoIndex >= 0) {
                obj.phoneTwo = cursor.getString(phoneTwoIndex);
            }
            if (phoneFourIndex >= 0) {
                obj.phoneFour = cursor.getString(phoneFourIndex);
            }
            if (nameIndex >= 0) {
                obj.name = cursor.getString(nameIndex);
            }
            if (phoneOneIndex >= 0) {
                obj.phoneOne = cursor.getString(phoneOneIndex);
            }
            if (idIndex >= 0) {
                // id is the only column read as an int; every other value, including the category,
                // is read as a string.
                obj.id = cursor.getInt(idIndex);
            }
            if (phoneThreeIndex >= 0) {
                obj.phoneThree = cursor.getString(phoneThreeIndex);
            }
            if (faxIndex >= 0) {
                obj.fax = cursor.getString(faxIndex);
            }
            if (personCategoryIdIndex >= 0) {
                // The column is person_category while the field is personCategoryId; the builder's
                // personCategoryId method writes the same person_category key.
                obj.personCategoryId = cursor.getString(personCategoryIdIndex);
            }
            if (emailIndex >= 0) {
                obj.email = cursor.getString(emailIndex);
            }
            return obj;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Fluent builder around one ContentValues: each method puts one key and returns this, a
     * repeated call for a column replaces the earlier value, and build returns the same instance
     * rather than a copy.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder phoneFive(final String phoneFive) {
            contentValues.put("phone_five", phoneFive);
            return this;
        }

        /**
         * Each AsNull method stores an explicit SQL NULL for its column, whereas a column whose
         * methods are never called is left out of the values altogether.
         */
        public ContentValuesBuilder phoneFiveAsNull() {
            contentValues.putNull("phone_five");
            return this;
        }

        public ContentValuesBuilder address(final String address) {
            contentValues.put("address", address);
            return this;
        }

        public ContentValuesBuilder addressAsNull() {
            contentValues.putNull("address");
            return this;
        }

        public ContentValuesBuilder phoneTwo(final String phoneTwo) {
            contentValues.put("phone_two", phoneTwo);
            return this;
        }

        public ContentValuesBuilder phoneTwoAsNull() {
            contentValues.putNull("phone_two");
            return this;
        }

        public ContentValuesBuilder phoneFour(final String phoneFour) {
            contentValues.put("phone_four", phoneFour);
            return this;
        }

        public ContentValuesBuilder phoneFourAsNull() {
            contentValues.putNull("phone_four");
            return this;
        }

        public ContentValuesBuilder name(final String name) {
            contentValues.put("name", name);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }

        public ContentValuesBuilder phoneOne(final String phoneOne) {
            contentValues.put("phone_one", phoneOne);
            return this;
        }

        public ContentValuesBuilder phoneOneAsNull() {
            contentValues.putNull("phone_one");
            return this;
        }

        /**
         * Takes an int to match the mapper, which reads id with getInt.
         */
        public ContentValuesBuilder id(final int id) {
            contentValues.put("id", id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder phoneThree(final String phoneThree) {
            contentValues.put("phone_three", phoneThree);
            return this;
        }

        public ContentValuesBuilder phoneThreeAsNull() {
            contentValues.putNull("phone_three");
            return this;
        }

        public ContentValuesBuilder fax(final String fax) {
            contentValues.put("fax", fax);
            return this;
        }

        public ContentValuesBuilder faxAsNull() {
            contentValues.putNull("fax");
            return this;
        }

        public ContentValuesBuilder personCategoryId(final String personCategoryId) {
            contentValues.put("person_category", personCategoryId);
            return this;
        }

        public ContentValuesBuilder personCategoryIdAsNull() {
            contentValues.putNull("person_category");
            return this;
        }

        public ContentValuesBuilder email(final String email) {
            contentValues.put("email", email);
            return this;
        }

        public ContentValuesBuilder emailAsNull() {
            contentValues.putNull("email");
            return this;
        }
    }
}
