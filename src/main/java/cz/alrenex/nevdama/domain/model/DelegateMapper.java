/*
 * Converts between Delegate objects and database rows. MAPPER turns the cursor's current row into
 * a Delegate, and ContentValuesBuilder collects column values for an insert or update. Both sides
 * use the same literal column names, so renaming a column means changing both. A builder is
 * obtained only through contentValues(), and its setters chain by returning the builder itself.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class DelegateMapper {
  private DelegateMapper() {
    // No instances.
  }

  /**
   * Holds no state and can be shared; it reads only the row the cursor currently points at and
   * never moves the cursor.
   */
  public static final Func1<Cursor, Delegate> MAPPER = new Func1<Cursor, Delegate>() {
    @Override public Delegate call(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a query
      // feeding this mapper must select all eight columns.
      int image = cursor.getColumnIndexOrThrow("image");
      int phone = cursor.getColumnIndexOrThrow("phone");
      int surname = cursor.getColumnIndexOrThrow("surname");
      int name = cursor.getColumnIndexOrThrow("name");
      int id = cursor.getColumnIndexOrThrow("id");
      int resort = cursor.getColumnIndexOrThrow("resort");
      int email = cursor.getColumnIndexOrThrow("email");
      int enabled = cursor.getColumnIndexOrThrow("enabled");

      Delegate object = new Delegate();

      if (image >= 0) {
        object.image = cursor.getString(image);
      }
      if (phone >= 0) {
        object.phone = cursor.getString(phone);
      }
      if (surname >= 0) {
        object.surname = cursor.getString(surname);
      }
      if (name >= 0) {
        object.name = cursor.getString(name);
      }
      if (id >= 0) {
        object.id = cursor.getString(id);
      }
      if (resort >= 0) {
        object.resort = cursor.getString(resort);
      }
      if (email >= 0) {
        object.email = cursor.getString(email);
      }
      // enabled becomes true only for a stored value of exactly 1; for example, 0 or 2 both give
      // false.
      if (enabled >= 0) {
        object.enabled = cursor.getInt(enabled) == 1;
      }
      return object;
    }
  };

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {
    /**
     * Each builder owns one ContentValues, which every setter below fills.
     */
    private ContentValues contentValues = new ContentValues();

    private ContentValuesBuilder() {
      // No instances outside DelegateMapper.
    }

    /**
     * Returns the live instance it has been filling, so a setter called after build still changes
     * the returned values.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder image(String image) {
      contentValues.put("image", image);
      return this;
    }

    /**
     * Each AsNull variant stores an explicit SQL NULL for its column, whereas never calling either
     * setter leaves the key out and an update then leaves that column untouched.
     */
    public ContentValuesBuilder imageAsNull() {
      contentValues.putNull("image");
      return this;
    }

    public ContentValuesBuilder phone(String phone) {
      contentValues.put("phone", phone);
      return this;
    }

    public ContentValuesBuilder phoneAsNull() {
      contentValues.putNull("phone");
      return this;
    }

    public ContentValuesBuilder surname(String surname) {
      contentValues.put("surname", surname);
      return this;
    }

    public ContentValuesBuilder surnameAsNull() {
      contentValues.putNull("surname");
      return this;
    }

    public ContentValuesBuilder name(String name) {
      contentValues.put("name", name);
      return this;
    }

    public ContentValuesBuilder nameAsNull() {
      contentValues.putNull("name");
      return this;
    }

    public ContentValuesBuilder id(String id) {
      contentValues.put("id", id);
      return this;
    }

    public ContentValuesBuilder idAsNull() {
      contentValues.putNull("id");
      return this;
    }

    public ContentValuesBuilder resort(String resort) {
      contentValues.put("resort", resort);
      return this;
    }

    public ContentValuesBuilder resortAsNull() {
      contentValues.putNull("resort");
      return this;
    }

    public ContentValuesBuilder email(String email) {
      contentValues.put("email", email);
      return this;
    }

    public ContentValuesBuilder emailAsNull() {
      contentValues.putNull("email");
      return this;
    }

    /**
     * When written through SQLiteDatabase, a Boolean is bound as 1 or 0, which is what MAPPER's ==
     * 1 check expects when reading enabled back.
     */
    public ContentValuesBuilder enabled(boolean enabled) {
      contentValues.put("enabled", enabled);
      return this;
    }

    public ContentValuesBuilder enabledAsNull() {
      contentValues.putNull("enabled");
      return this;
    }
  }
}
