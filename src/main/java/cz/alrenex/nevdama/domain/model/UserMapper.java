/*
 * Converts between User objects and database rows. MAPPER reads the cursor's current row into a
 * new User, and ContentValuesBuilder gathers column values for writing. Dates are stored as epoch
 * millisecond longs. The two booleans are stored as integers, read back as true only when equal to
 * 1. transportCode maps to a column named "transport", and the identifier maps to "id". The mapper
 * does not move the cursor.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import rx.functions.Func1;

public final class UserMapper {

  /**
   * Private constructor for util class
   */
  private UserMapper() {}

  /**
   * Maps current row of Cursor to {@link User}
   */
  public static final Func1<Cursor, User> MAPPER = new Func1<Cursor, User>() {
    @Override
    public User call(Cursor cursor) {
      // getColumnIndexOrThrow throws for any absent column, so the query must select all fourteen.
      // The ">= 0" checks below then always pass.
      final int skipasColumnIndex = cursor.getColumnIndexOrThrow("skipas");
      final int insuranceStartColumnIndex = cursor.getColumnIndexOrThrow("insurance_start");
      final int birthDateColumnIndex = cursor.getColumnIndexOrThrow("birth_date");
      final int sexColumnIndex = cursor.getColumnIndexOrThrow("sex");
      final int invitedColumnIndex = cursor.getColumnIndexOrThrow("invited");
      final int lastNameColumnIndex = cursor.getColumnIndexOrThrow("last_name");
      final int transportColumnIndex = cursor.getColumnIndexOrThrow("transport");
      final int insuranceTypeColumnIndex = cursor.getColumnIndexOrThrow("insurance_type");
      final int daysOfSkipasColumnIndex = cursor.getColumnIndexOrThrow("days_of_skipas");
      final int insuranceEndColumnIndex = cursor.getColumnIndexOrThrow("insurance_end");
      final int hasAppColumnIndex = cursor.getColumnIndexOrThrow("has_app");
      final int idColumnIndex = cursor.getColumnIndexOrThrow("id");
      final int firstNameColumnIndex = cursor.getColumnIndexOrThrow("first_name");
      final int emailColumnIndex = cursor.getColumnIndexOrThrow("email");

      // A new User is built on each call, so mapped rows never share an instance.
      User user = new User();

      if (skipasColumnIndex >= 0) user.skipas = cursor.getString(skipasColumnIndex);

      // The isNull guard keeps a NULL column as a null Date instead of the epoch. A stored 0 still
      // becomes new Date(0).
      if (insuranceStartColumnIndex >= 0) user.insuranceStart = cursor.isNull(insuranceStartColumnIndex) ? null : new Date(cursor.getLong(insuranceStartColumnIndex));

      if (birthDateColumnIndex >= 0) user.birthDate = cursor.isNull(birthDateColumnIndex) ? null : new Date(cursor.getLong(birthDateColumnIndex));

      if (sexColumnIndex >= 0) user.sex = cursor.getString(sexColumnIndex);

      // Only exactly 1 is true. A stored 0, or any other integer such as 2, gives false.
      if (invitedColumnIndex >= 0) user.invited = cursor.getInt(invitedColumnIndex) == 1;

      if (lastNameColumnIndex >= 0) user.lastName = cursor.getString(lastNameColumnIndex);

      // The column name "transport" differs from the field name transportCode.
      if (transportColumnIndex >= 0) user.transportCode = cursor.getInt(transportColumnIndex);

      if (insuranceTypeColumnIndex >= 0) user.insuranceType = cursor.getString(insuranceTypeColumnIndex);

      if (daysOfSkipasColumnIndex >= 0) user.daysOfSkipas = cursor.getString(daysOfSkipasColumnIndex);

      if (insuranceEndColumnIndex >= 0) user.insuranceEnd = cursor.isNull(insuranceEndColumnIndex) ? null : new Date(cursor.getLong(insuranceEndColumnIndex));

      // Same rule as invited: only a stored 1 reads as true.
      if (hasAppColumnIndex >= 0) user.hasApp = cursor.getInt(hasAppColumnIndex) == 1;

      if (idColumnIndex >= 0) user.id = cursor.getString(idColumnIndex);

      if (firstNameColumnIndex >= 0) user.firstName = cursor.getString(firstNameColumnIndex);

      if (emailColumnIndex >= 0) user.email = cursor.getString(emailColumnIndex);

      return user;
    }
  };

  /**
   * Creates builder for {@link User}
   */
  public static ContentValuesBuilder contentValues() {
    // Each call returns a fresh builder with its own ContentValues.
    return new ContentValuesBuilder();
  }

  /**
   * Setters put one column each and return this for chaining. A later call for the same column
   * replaces the earlier value. Unset columns are left out of the result entirely rather than
   * written as NULL.
   */
  public static class ContentValuesBuilder {
    private ContentValues contentValues = new ContentValues();

    private ContentValuesBuilder() {}

    /**
     * Hands out the builder's own instance, so later setter calls also change what was returned.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder skipas(String skipas) {
      
      contentValues.put("skipas", skipas);

      return this;
    }

    public ContentValuesBuilder skipasAsNull() {
      
      contentValues.putNull("skipas");

      return this;
    }

    public ContentValuesBuilder insuranceStart(Date insuranceStart) {
      
      // getTime() is called on the argument, so a null Date throws NullPointerException; use
      // insuranceStartAsNull to store no date.
      contentValues.put("insurance_start", insuranceStart.getTime());

      return this;
    }

    public ContentValuesBuilder insuranceStartAsNull() {
      
      contentValues.putNull("insurance_start");

      return this;
    }

    public ContentValuesBuilder birthDate(Date birthDate) {
      
      // A null birthDate throws here; birthDateAsNull is the null path.
      contentValues.put("birth_date", birthDate.getTime());

      return this;
    }

    public ContentValuesBuilder birthDateAsNull() {
      
      contentValues.putNull("birth_date");

      return this;
    }

    public ContentValuesBuilder sex(String sex) {
      
      contentValues.put("sex", sex);

      return this;
    }

    public ContentValuesBuilder sexAsNull() {
      
      contentValues.putNull("sex");

      return this;
    }

    public ContentValuesBuilder invited(boolean invited) {
      
      // Stored as a Boolean value. MAPPER reads the column back with getInt and compares it to 1.
      contentValues.put("invited", invited);

      return this;
    }

    public ContentValuesBuilder invitedAsNull() {
      
      contentValues.putNull("invited");

      return this;
    }

    public ContentValuesBuilder lastName(String lastName) {
      
      contentValues.put("last_name", lastName);

      return this;
    }

    public ContentValuesBuilder lastNameAsNull() {
      
      contentValues.putNull("last_name");

      return this;
    }

    public ContentValuesBuilder transportCode(int transportCode) {
      
      // Writes "transport", the column MAPPER reads into transportCode, not the transport_code
      // name TourMapper uses.
      contentValues.put("transport", transportCode);

      return this;
    }

    public ContentValuesBuilder transportCodeAsNull() {
      
      contentValues.putNull("transport");

      return this;
    }

    public ContentValuesBuilder insuranceType(String insuranceType) {
      
      contentValues.put("insurance_type", insuranceType);

      return this;
    }

    public ContentValuesBuilder insuranceTypeAsNull() {
      
      contentValues.putNull("insurance_type");

      return this;
    }

    public ContentValuesBuilder daysOfSkipas(String daysOfSkipas) {
      
      contentValues.put("days_of_skipas", daysOfSkipas);

      return this;
    }

    public ContentValuesBuilder daysOfSkipasAsNull() {
      
      contentValues.putNull("days_of_skipas");

      return this;
    }

    public ContentValuesBuilder insuranceEnd(Date insuranceEnd) {
      
      // A null Date throws NullPointerException; insuranceEndAsNull clears the column instead.
      contentValues.put("insurance_end", insuranceEnd.getTime());

      return this;
    }

    public ContentValuesBuilder insuranceEndAsNull() {
      
      contentValues.putNull("insurance_end");

      return this;
    }

    public ContentValuesBuilder hasApp(boolean hasApp) {
      
      // Read back by MAPPER with the same "== 1" test as invited.
      contentValues.put("has_app", hasApp);

      return this;
    }

    public ContentValuesBuilder hasAppAsNull() {
      
      contentValues.putNull("has_app");

      return this;
    }

    public ContentValuesBuilder id(String id) {
      
      // The key column here is "id", unlike Tour's nevdama_id.
      contentValues.put("id", id);

      return this;
    }

    public ContentValuesBuilder idAsNull() {
      
      contentValues.putNull("id");

      return this;
    }

    public ContentValuesBuilder firstName(String firstName) {
      
      contentValues.put("first_name", firstName);

      return this;
    }

    public ContentValuesBuilder firstNameAsNull() {
      
      contentValues.putNull("first_name");

      return this;
    }

    public ContentValuesBuilder email(String email) {
      
      // Stored as given. Passing null here stores a null value in the "email" column, just as
      // emailAsNull does.
      contentValues.put("email", email);

      return this;
    }

    public ContentValuesBuilder emailAsNull() {
      
      contentValues.putNull("email");

      return this;
    }
  }
}
