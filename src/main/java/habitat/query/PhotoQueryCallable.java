/*
 * Runs one prepared query against the photo database and turns the result into either a single
 * integer or a list of Photo rows, depending on kind. The call method switches on kind. Kinds 0 to
 * 4 read one integer from the first column of the first row. Kind 8 goes through readPhotos, and
 * kinds 5, 6, 7, 9 and any unlisted value map every row inline with the same column-by-column
 * logic. The database and the Converters instance come from the holder, and the same statement is
 * reused by every call on an instance: only finalize releases it, so it stays held until the
 * callable is collected. Each branch closes its cursor in a finally block, including when a row
 * fails to convert.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.Photo;

import cursorutil.CursorUtil;
import database.DbUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The result type is Object because it depends on kind: a boxed Integer for kinds 0 to 4 and an
 * ArrayList of Photo for all others, so a caller has to cast to match the kind it chose.
 */
public final class PhotoQueryCallable implements Callable<Object> {
  // Selects which query this callable runs: 0-4 return a count, the others a list of photos.
  public final int kind;

  /**
   * Only two of its fields are read: database, to run the statement, and converters, to turn
   * stored text into Instant values.
   */
  public final PhotosDaoImpl holder;

  /**
   * Nothing in this class binds arguments to it, so whatever the caller bound is what every call
   * runs; call never releases it, only finalize does.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Only stores the three values; no query runs until call, so building the callable has no
   * database cost.
   */
  public PhotoQueryCallable(final PhotosDaoImpl holder, final RoomSQLiteQuery statement,
      final int kind) {
    this.kind = kind;
    this.holder = holder;
    this.statement = statement;
  }

  /**
   * Maps every row of the statement's result to a Photo and returns them as a list; kind 8 uses
   * it, and the list branches of call repeat the same mapping inline, so a column change has to be
   * made in each copy to keep the kinds consistent.
   */
  private final Object readPhotos() {
    PhotosDaoImpl holder1= this.holder;
    // The database runs the query and the converters turn the three date columns into Instant
    // values.
    AppDatabase_Impl appdatabaseimpl = holder1.database;
    Converters converters=holder1.converters;

    // The cursor is opened before the try, so a failing query leaves nothing to close; once it is
    // open, the finally block closes it on every path, including the exceptions thrown inside the
    // loop.
    Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
    ArrayList<Photo> listPhoto;
    try {
      // Column positions are looked up by name once, before the loop, so each row is then read by
      // index; the mapping depends on the result carrying these names, not on the order of columns
      // in the query.
      int id = CursorUtil.columnIndex(cursor, "id");
      int entite_type = CursorUtil.columnIndex(cursor, "entite_type");
      int entite_id = CursorUtil.columnIndex(cursor, "entite_id");
      int chemin_local = CursorUtil.columnIndex(cursor, "chemin_local");
      int storage_path = CursorUtil.columnIndex(cursor, "storage_path");
      int legende = CursorUtil.columnIndex(cursor, "legende");
      int type_cliche = CursorUtil.columnIndex(cursor, "type_cliche");
      int latitude = CursorUtil.columnIndex(cursor, "latitude");
      int longitude = CursorUtil.columnIndex(cursor, "longitude");
      int altitude = CursorUtil.columnIndex(cursor, "altitude");

      int orientation_degres = CursorUtil.columnIndex(cursor, "orientation_degres");
      int date_prise = CursorUtil.columnIndex(cursor, "date_prise");
      int updated_at= CursorUtil.columnIndex(cursor, "updated_at");
      int created_by = CursorUtil.columnIndex(cursor, "created_by");
      int device_id = CursorUtil.columnIndex(cursor, "device_id");
      int sync_status = CursorUtil.columnIndex(cursor, "sync_status");
      int sync_version = CursorUtil.columnIndex(cursor, "sync_version");
      int deleted_at = CursorUtil.columnIndex(cursor, "deleted_at");
      // Presized to the row count, for example capacity 12 for a 12-row result, so adding the rows
      // never has to grow the backing array.
      listPhoto = new ArrayList<Photo>(cursor.getCount());
      // These are declared once and overwritten on every row. Their numbering does not follow the
      // column order (_tmp holds type_cliche, _tmp_1 legende, _tmp_2 storage_path, _tmp_3
      // chemin_local), so trace each one by its assignment rather than by its name.
      String _tmp;
      String _tmp_1;
      String _tmp_4;
      String _tmp_2;
      String _tmp_3;
      Double _tmp_4_1;
      String _tmp_5;
      Double _tmp_5_1;
      String _tmp_6;
      Double _tmp_6_1;
      int _tmp_7;
      Double _tmp_7_1;
      String _tmp_8;
      Instant _tmp_9;
      String _tmp_10;
      Instant _tmp_11;
      String _tmp_12;
      Instant _tmp_15;
      // The cursor starts before the first row, so moveToNext visits every row in order, and an
      // empty result skips the loop and returns an empty list, not null.
      while (cursor.moveToNext()) {
        final String _item_id;
        // The id, entite_type, entite_id and chemin_local columns are read without an isNull
        // check, unlike the optional columns below, so this mapping treats them as always present.
        _item_id = cursor.getString(id);
        String _tmp2 = cursor.getString(entite_type);
        String _tmp3 = cursor.getString(entite_id);
        _tmp_3 = cursor.getString(chemin_local);
        // Optional text columns are checked with isNull first, so a SQL NULL reaches the Photo as
        // a Java null rather than as whatever getString returns for it.
        if (cursor.isNull(storage_path)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getString(storage_path);
        }
        if (cursor.isNull(legende)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(legende);
        }
        if (cursor.isNull(type_cliche)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(type_cliche);
        }
        // Coordinates, altitude and orientation use boxed Double so a NULL column stays null
        // instead of turning into a number. For example, a row with a latitude but no altitude
        // gives a latitude of that stored value and an altitude of null.
        if (cursor.isNull(latitude)) {
          _tmp_4_1 = null;
        } else {
          _tmp_4_1 = cursor.getDouble(latitude);
        }
        if (cursor.isNull(longitude)) {
          _tmp_5_1 = null;
        } else {
          _tmp_5_1 = cursor.getDouble(longitude);
        }
        if (cursor.isNull(altitude)) {
          _tmp_6_1 = null;
        } else {
          _tmp_6_1 = cursor.getDouble(altitude);
        }
        if (cursor.isNull(orientation_degres)) {
          _tmp_7_1 = null;
        } else {
          _tmp_7_1 = cursor.getDouble(orientation_degres);
        }
        if (cursor.isNull(date_prise)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = cursor.getString(date_prise);
        }
        // The Photo needs a non-null date_prise Instant. If the converter yields null, the whole
        // read stops with IllegalStateException, the rows already built are dropped, and the
        // finally block still closes the cursor.
        _tmp_9 = converters.stringToInstant(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        if (cursor.isNull(updated_at)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = cursor.getString(updated_at);
        }
        // updated_at follows the same rule as date_prise: one row whose value converts to null
        // makes the whole list fail.
        _tmp_11 = converters.stringToInstant(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        if (cursor.isNull(created_by)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getString(created_by);
        }
        if (cursor.isNull(device_id)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getString(device_id);
        }
        // sync_status is read without an isNull check, and sync_version goes into a primitive int,
        // so neither can carry a null into the Photo.
        _tmp_6 = cursor.getString(sync_status);
        _tmp_7 = cursor.getInt(sync_version);
        if (cursor.isNull(deleted_at)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = cursor.getString(deleted_at);
        }
        // Unlike the two dates above, deleted_at is not checked after conversion, so a NULL
        // column, or any value the converter maps to null, gives a Photo with a null deletion
        // time.
        _tmp_15 = converters.stringToInstant(_tmp_12);
        final Photo _item;
        // The arguments are positional and must follow the Photo constructor's order: id,
        // entite_type, entite_id, chemin_local, storage_path, legende, type_cliche, latitude,
        // longitude, altitude, orientation_degres, date_prise, updated_at, created_by, device_id,
        // sync_status, sync_version, deleted_at.
        _item = new Photo(_item_id, _tmp2, _tmp3, _tmp_3, _tmp_2, _tmp_1, _tmp, _tmp_4_1, _tmp_5_1, _tmp_6_1, _tmp_7_1, _tmp_9, _tmp_11, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_15);
        listPhoto.add(_item);
      }
    }finally {
      // Closing in finally releases the cursor whether the loop finishes or one of the conversion
      // checks throws.
      cursor.close();
    }
    // Reached only after every row has converted; each row becomes one list element, in cursor
    // order.
    return listPhoto;
  }

  // Releases the query once this callable is collected.
  @Override
public final void finalize() {
    // Every branch, including default, makes the same single release call, so the kind has no
    // effect here; the statement is released in this method and nowhere in call.
    switch (this.kind) {
      case 0: {
        this.statement.release();
        return;
      }
      case 1:
        this.statement.release();
        return;
      case 2:

      this.statement.release();return;
      case 3: {
        this.statement.release();
        return;
      }
      case 8:

      this.statement.release();return;
      case 5:
        this.statement.release();
        return;
      case 6: {
        this.statement.release();
        return;
      }
      case 9:


      this.statement.release();return;
      case 4: {
        this.statement.release();
        return;
      }
      // Default covers any kind not listed, such as 10 or -1, and releases the statement just like
      // the numbered cases.
      default:

      this.statement.release();return;
      case 7: {
        this.statement.release();
        return;
      }
    }
  }

  /**
   * Runs the statement each time it is invoked, using the same statement object, and opens and
   * closes a fresh cursor per invocation; nothing is cached between calls.
   */
  @Override
  public final Object call() {
    // The cases appear in an irregular order (0, 3, 2, 9, 5, 4, 1, default, 6, 7, 8), but a switch
    // matches by value, so order does not matter. Default catches every kind not listed, for
    // example 10 or -1, and returns a list.
    switch (this.kind) {
      case 0: {
        AppDatabase_Impl appdatabaseimpl = this.holder.database;
        // defaultValue does two jobs: it starts at 0, serves as column index 0 in getInt, and then
        // holds the result. A one-row result whose first column is 7 returns 7, and an empty
        // result returns 0.
        int defaultValue= 0 ;
        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        try {
          // moveToFirst is false on an empty result, so the initial 0 is returned without reading
          // any column.
          if (cursor.moveToFirst()) {
            defaultValue= cursor.getInt(defaultValue);
          }

          // The int is returned as a boxed Integer; the finally block closes the cursor before the
          // value reaches the caller.
          return defaultValue;
        } finally {
          cursor.close();
        }
      }
      // Same single-integer read as kind 0: the first column of the first row, or 0 when there are
      // no rows.
      case 3: {
        AppDatabase_Impl appdatabaseimpl = this.holder.database;
       int defaultValue= 0 ;
        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        try {
          if (cursor.moveToFirst()) {
           // defaultValue is still 0 at this point, so getInt reads column 0.
           defaultValue= cursor.getInt(defaultValue);
          }

          // Only the first row is read, so any further rows in the result are ignored.
          return defaultValue;
        } finally {
          cursor.close();
        }

      }
      // Kind 2 reads one integer the same way: column 0 of the first row, with 0 as the fallback
      // for an empty cursor.
      case 2:{
        AppDatabase_Impl appdatabaseimpl = this.holder.database;
        int defaultValue= 0 ;
        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        try {
          if (cursor.moveToFirst()) {
            defaultValue= cursor.getInt(defaultValue);
          }

          return defaultValue;
        } finally {
          // Closed on both the return path and any exception from getInt.
          cursor.close();
        }


      }
      // Kind 9 repeats the readPhotos mapping inline rather than calling it, so it must be changed
      // together with readPhotos and the other list branches.
      case 9:{
        PhotosDaoImpl holder1= this.holder;
        AppDatabase_Impl appdatabaseimpl = holder1.database;
        Converters converters=holder1.converters;

        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        ArrayList<Photo> listPhoto;
        try {
          // triesin holds the index of the id column and is used for the row id below.
          int triesin = CursorUtil.columnIndex(cursor, "id");
          int entite_type = CursorUtil.columnIndex(cursor, "entite_type");
          int entite_id = CursorUtil.columnIndex(cursor, "entite_id");
          int chemin_local = CursorUtil.columnIndex(cursor, "chemin_local");
          int storage_path = CursorUtil.columnIndex(cursor, "storage_path");
          int legende = CursorUtil.columnIndex(cursor, "legende");
          int type_cliche = CursorUtil.columnIndex(cursor, "type_cliche");
          int latitude = CursorUtil.columnIndex(cursor, "latitude");
          int longitude = CursorUtil.columnIndex(cursor, "longitude");
          int altitude = CursorUtil.columnIndex(cursor, "altitude");

          int orientation_degres = CursorUtil.columnIndex(cursor, "orientation_degres");
          int date_prise = CursorUtil.columnIndex(cursor, "date_prise");
          int updated_at= CursorUtil.columnIndex(cursor, "updated_at");
          int created_by = CursorUtil.columnIndex(cursor, "created_by");
          int device_id = CursorUtil.columnIndex(cursor, "device_id");
          int sync_status = CursorUtil.columnIndex(cursor, "sync_status");
          int sync_version = CursorUtil.columnIndex(cursor, "sync_version");
          int deleted_at = CursorUtil.columnIndex(cursor, "deleted_at");
          // The list is sized from getCount, so a 0-row result gives an empty list and no
          // iterations.
          listPhoto = new ArrayList<Photo>(cursor.getCount());
          String _tmp;
          String _tmp_1;
          String _tmp_4;
          String _tmp_2;
          String _tmp_3;
          Double _tmp_4_1;
          String _tmp_5;
          Double _tmp_5_1;
          String _tmp_6;
          Double _tmp_6_1;
          int _tmp_7;
          Double _tmp_7_1;
          String _tmp_8;
          Instant _tmp_9;
          String _tmp_10;
          Instant _tmp_11;
          String _tmp_12;
          Instant _tmp_15;
          // Each pass builds one Photo from the current row; an exception on any row abandons the
          // whole list.
          while (cursor.moveToNext()) {
              final String _item_id;
            // The id is read from the position stored in triesin, without an isNull check.
            _item_id = cursor.getString(triesin);
            String _tmp2 = cursor.getString(entite_type);
            String _tmp3 = cursor.getString(entite_id);
              _tmp_3 = cursor.getString(chemin_local);
            if (cursor.isNull(storage_path)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(storage_path);
            }
            if (cursor.isNull(legende)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(legende);
            }
            if (cursor.isNull(type_cliche)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(type_cliche);
            }
            if (cursor.isNull(latitude)) {
              _tmp_4_1 = null;
            } else {
              _tmp_4_1 = cursor.getDouble(latitude);
            }
            if (cursor.isNull(longitude)) {
              _tmp_5_1 = null;
            } else {
              _tmp_5_1 = cursor.getDouble(longitude);
            }
            if (cursor.isNull(altitude)) {
              _tmp_6_1 = null;
            } else {
              _tmp_6_1 = cursor.getDouble(altitude);
            }
            if (cursor.isNull(orientation_degres)) {
              _tmp_7_1 = null;
            } else {
              _tmp_7_1 = cursor.getDouble(orientation_degres);
            }
            if (cursor.isNull(date_prise)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(date_prise);
            }
            // A null Instant for date_prise stops the read here, before the remaining columns of
            // the row are touched.
            _tmp_9 = converters.stringToInstant(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(updated_at)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getString(updated_at);
            }
            _tmp_11 = converters.stringToInstant(_tmp_10);
            // The same non-null requirement applies to updated_at; the finally block below still
            // closes the cursor.
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(created_by)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(created_by);
            }
            if (cursor.isNull(device_id)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(device_id);
            }
            _tmp_6 = cursor.getString(sync_status);
            _tmp_7 = cursor.getInt(sync_version);
            if (cursor.isNull(deleted_at)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getString(deleted_at);
            }
            // deleted_at may stay null, so there is no check after this conversion.
            _tmp_15 = converters.stringToInstant(_tmp_12);
              final Photo _item;
            // The argument order is the same as in readPhotos and must stay in step with the Photo
            // constructor.
            _item = new Photo(_item_id, _tmp2, _tmp3, _tmp_3, _tmp_2, _tmp_1, _tmp, _tmp_4_1, _tmp_5_1, _tmp_6_1, _tmp_7_1, _tmp_9, _tmp_11, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_15);
              listPhoto.add(_item);
          }
        }finally {
          // The cursor is closed before listPhoto is returned or any exception leaves the method.
          cursor.close();
        }
        return listPhoto;
      }
      // Kind 5 returns a full list of Photo built with the same column handling as readPhotos.
      case 5: {
        PhotosDaoImpl holder1= this.holder;
        AppDatabase_Impl appdatabaseimpl = holder1.database;
        Converters converters=holder1.converters;

        // The cursor is opened outside the try, so a failing query has no cursor to close.
        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        ArrayList<Photo> listPhoto;
        try {
          int id = CursorUtil.columnIndex(cursor, "id");
          int entite_type = CursorUtil.columnIndex(cursor, "entite_type");
          int entite_id = CursorUtil.columnIndex(cursor, "entite_id");
          int chemin_local = CursorUtil.columnIndex(cursor, "chemin_local");
          int storage_path = CursorUtil.columnIndex(cursor, "storage_path");
          int legende = CursorUtil.columnIndex(cursor, "legende");
          int type_cliche = CursorUtil.columnIndex(cursor, "type_cliche");
          int latitude = CursorUtil.columnIndex(cursor, "latitude");
          int longitude = CursorUtil.columnIndex(cursor, "longitude");
          int altitude = CursorUtil.columnIndex(cursor, "altitude");

          int orientation_degres = CursorUtil.columnIndex(cursor, "orientation_degres");
          int date_prise = CursorUtil.columnIndex(cursor, "date_prise");
          int updated_at= CursorUtil.columnIndex(cursor, "updated_at");
          int created_by = CursorUtil.columnIndex(cursor, "created_by");
          int device_id = CursorUtil.columnIndex(cursor, "device_id");
          int sync_status = CursorUtil.columnIndex(cursor, "sync_status");
          int sync_version = CursorUtil.columnIndex(cursor, "sync_version");
          int deleted_at = CursorUtil.columnIndex(cursor, "deleted_at");
          // Capacity equals the number of rows, so no resizing happens while the rows are added.
          listPhoto = new ArrayList<Photo>(cursor.getCount());
          String _tmp;
          String _tmp_1;
          String _tmp_4;
          String _tmp_2;
          String _tmp_3;
          Double _tmp_4_1;
          String _tmp_5;
          Double _tmp_5_1;
          String _tmp_6;
          Double _tmp_6_1;
          int _tmp_7;
          Double _tmp_7_1;
          String _tmp_8;
          Instant _tmp_9;
          String _tmp_10;
          Instant _tmp_11;
          String _tmp_12;
          Instant _tmp_15;
          // An empty result leaves the loop unentered and returns an empty list.
          while (cursor.moveToNext()) {

            final String _item_id;
            _item_id = cursor.getString(id);
            String _tmp2 = cursor.getString(entite_type);
            String _tmp3 = cursor.getString(entite_id);
            _tmp_3 = cursor.getString(chemin_local);
            // storage_path, legende and type_cliche are optional text and become null when the
            // column is NULL.
            if (cursor.isNull(storage_path)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(storage_path);
            }
            if (cursor.isNull(legende)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(legende);
            }
            if (cursor.isNull(type_cliche)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(type_cliche);
            }
            // A NULL latitude, longitude, altitude or orientation stays null in the boxed Double
            // rather than turning into a number.
            if (cursor.isNull(latitude)) {
              _tmp_4_1 = null;
            } else {
              _tmp_4_1 = cursor.getDouble(latitude);
            }
            if (cursor.isNull(longitude)) {
              _tmp_5_1 = null;
            } else {
              _tmp_5_1 = cursor.getDouble(longitude);
            }
            if (cursor.isNull(altitude)) {
              _tmp_6_1 = null;
            } else {
              _tmp_6_1 = cursor.getDouble(altitude);
            }
            if (cursor.isNull(orientation_degres)) {
              _tmp_7_1 = null;
            } else {
              _tmp_7_1 = cursor.getDouble(orientation_degres);
            }
            if (cursor.isNull(date_prise)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(date_prise);
            }
            // date_prise must convert to a non-null Instant, or the read aborts with
            // IllegalStateException.
            _tmp_9 = converters.stringToInstant(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(updated_at)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getString(updated_at);
            }
            _tmp_11 = converters.stringToInstant(_tmp_10);
            // A null updated_at Instant aborts the read in the same way, after the rows already
            // processed have been built.
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(created_by)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(created_by);
            }
            if (cursor.isNull(device_id)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(device_id);
            }
            _tmp_6 = cursor.getString(sync_status);
            _tmp_7 = cursor.getInt(sync_version);
            if (cursor.isNull(deleted_at)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getString(deleted_at);
            }
            // deleted_at is passed to the Photo even when the conversion yields null.
            _tmp_15 = converters.stringToInstant(_tmp_12);
            final Photo _item;
            _item = new Photo(_item_id, _tmp2, _tmp3, _tmp_3, _tmp_2, _tmp_1, _tmp, _tmp_4_1, _tmp_5_1, _tmp_6_1, _tmp_7_1, _tmp_9, _tmp_11, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_15);
            listPhoto.add(_item);
          }
        }finally {
          // The finally block keeps the cursor from staying open when a conversion check throws
          // mid-loop.
          cursor.close();
        }
        return listPhoto;
      }
      // Kind 4 reads one integer from column 0 of the first row, falling back to 0.
      case 4: {
        AppDatabase_Impl appdatabaseimpl = this.holder.database;
        int defaultValue= 0 ;
        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        try {
          if (cursor.moveToFirst()) {
            // Reads column 0, because defaultValue has not changed from 0 yet.
            defaultValue= cursor.getInt(defaultValue);
          }

          return defaultValue;
        } finally {
          cursor.close();
        }
      }
      // Kind 1 uses the same single-integer read; like kinds 0 to 4, its value is boxed into an
      // Integer.
      case 1: {
        AppDatabase_Impl appdatabaseimpl = this.holder.database;
        int defaultValue= 0 ;
        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        try {
          if (cursor.moveToFirst()) {
            defaultValue= cursor.getInt(defaultValue);
          }

          // Returns 0 when the cursor has no rows, otherwise the first row's first column.
          return defaultValue;
        } finally {
          cursor.close();
        }
      }
      // Reached for any kind not named in a case, so an unexpected kind quietly runs the list
      // mapping instead of failing.
      default: {
        PhotosDaoImpl holder1= this.holder;
        AppDatabase_Impl appdatabaseimpl = holder1.database;
        Converters converters=holder1.converters;

        // Same flow as readPhotos: open the cursor, resolve the columns by name, map the rows, and
        // close in finally.
        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        ArrayList<Photo> listPhoto;
        try {
          int id = CursorUtil.columnIndex(cursor, "id");
          int entite_type = CursorUtil.columnIndex(cursor, "entite_type");
          int entite_id = CursorUtil.columnIndex(cursor, "entite_id");
          int chemin_local = CursorUtil.columnIndex(cursor, "chemin_local");
          int storage_path = CursorUtil.columnIndex(cursor, "storage_path");
          int legende = CursorUtil.columnIndex(cursor, "legende");
          int type_cliche = CursorUtil.columnIndex(cursor, "type_cliche");
          int latitude = CursorUtil.columnIndex(cursor, "latitude");
          int longitude = CursorUtil.columnIndex(cursor, "longitude");
          int altitude = CursorUtil.columnIndex(cursor, "altitude");

          int orientation_degres = CursorUtil.columnIndex(cursor, "orientation_degres");
          int date_prise = CursorUtil.columnIndex(cursor, "date_prise");
          int updated_at= CursorUtil.columnIndex(cursor, "updated_at");
          int created_by = CursorUtil.columnIndex(cursor, "created_by");
          int device_id = CursorUtil.columnIndex(cursor, "device_id");
          int sync_status = CursorUtil.columnIndex(cursor, "sync_status");
          int sync_version = CursorUtil.columnIndex(cursor, "sync_version");
          int deleted_at = CursorUtil.columnIndex(cursor, "deleted_at");
          // Capacity comes from getCount; a 3-row result, for example, gives a list of capacity 3
          // that ends with 3 photos.
          listPhoto = new ArrayList<Photo>(cursor.getCount());
          String _tmp;
          String _tmp_1;
          String _tmp_4;
          String _tmp_2;
          String _tmp_3;
          Double _tmp_4_1;
          String _tmp_5;
          Double _tmp_5_1;
          String _tmp_6;
          Double _tmp_6_1;
          int _tmp_7;
          Double _tmp_7_1;
          String _tmp_8;
          Instant _tmp_9;
          String _tmp_10;
          Instant _tmp_11;
          String _tmp_12;
          Instant _tmp_15;
          // One Photo per row, added in cursor order.
          while (cursor.moveToNext()) {

            final String _item_id;
            // The id, entite_type, entite_id and chemin_local columns are taken as present, with
            // no isNull check.
            _item_id = cursor.getString(id);
            String _tmp2 = cursor.getString(entite_type);
            String _tmp3 = cursor.getString(entite_id);
            _tmp_3 = cursor.getString(chemin_local);
            if (cursor.isNull(storage_path)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(storage_path);
            }
            if (cursor.isNull(legende)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(legende);
            }
            if (cursor.isNull(type_cliche)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(type_cliche);
            }
            if (cursor.isNull(latitude)) {
              _tmp_4_1 = null;
            } else {
              _tmp_4_1 = cursor.getDouble(latitude);
            }
            if (cursor.isNull(longitude)) {
              _tmp_5_1 = null;
            } else {
              _tmp_5_1 = cursor.getDouble(longitude);
            }
            if (cursor.isNull(altitude)) {
              _tmp_6_1 = null;
            } else {
              _tmp_6_1 = cursor.getDouble(altitude);
            }
            if (cursor.isNull(orientation_degres)) {
              _tmp_7_1 = null;
            } else {
              _tmp_7_1 = cursor.getDouble(orientation_degres);
            }
            if (cursor.isNull(date_prise)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(date_prise);
            }
            // A date_prise that converts to null throws IllegalStateException and discards the
            // partial list.
            _tmp_9 = converters.stringToInstant(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(updated_at)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getString(updated_at);
            }
            _tmp_11 = converters.stringToInstant(_tmp_10);
            // An updated_at that converts to null throws in the same way, and the cursor is still
            // closed by finally.
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(created_by)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(created_by);
            }
            if (cursor.isNull(device_id)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(device_id);
            }
            _tmp_6 = cursor.getString(sync_status);
            _tmp_7 = cursor.getInt(sync_version);
            if (cursor.isNull(deleted_at)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getString(deleted_at);
            }
            // deleted_at has no non-null check, so a Photo can be built with a null deletion time.
            _tmp_15 = converters.stringToInstant(_tmp_12);
            final Photo _item;
            _item = new Photo(_item_id, _tmp2, _tmp3, _tmp_3, _tmp_2, _tmp_1, _tmp, _tmp_4_1, _tmp_5_1, _tmp_6_1, _tmp_7_1, _tmp_9, _tmp_11, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_15);
            listPhoto.add(_item);
          }
        }finally {
          // Closes the cursor before the list is returned or an exception propagates.
          cursor.close();
        }
        return listPhoto;
      }
      // Kind 6 returns the full row list using the same mapping as readPhotos.
      case 6: {
        PhotosDaoImpl holder1= this.holder;
        AppDatabase_Impl appdatabaseimpl = holder1.database;
        Converters converters=holder1.converters;

        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        ArrayList<Photo> listPhoto;
        try {
          int id = CursorUtil.columnIndex(cursor, "id");
          int entite_type = CursorUtil.columnIndex(cursor, "entite_type");
          int entite_id = CursorUtil.columnIndex(cursor, "entite_id");
          int chemin_local = CursorUtil.columnIndex(cursor, "chemin_local");
          int storage_path = CursorUtil.columnIndex(cursor, "storage_path");
          int legende = CursorUtil.columnIndex(cursor, "legende");
          int type_cliche = CursorUtil.columnIndex(cursor, "type_cliche");
          int latitude = CursorUtil.columnIndex(cursor, "latitude");
          int longitude = CursorUtil.columnIndex(cursor, "longitude");
          int altitude = CursorUtil.columnIndex(cursor, "altitude");

          int orientation_degres = CursorUtil.columnIndex(cursor, "orientation_degres");
          int date_prise = CursorUtil.columnIndex(cursor, "date_prise");
          int updated_at= CursorUtil.columnIndex(cursor, "updated_at");
          int created_by = CursorUtil.columnIndex(cursor, "created_by");
          int device_id = CursorUtil.columnIndex(cursor, "device_id");
          int sync_status = CursorUtil.columnIndex(cursor, "sync_status");
          int sync_version = CursorUtil.columnIndex(cursor, "sync_version");
          int deleted_at = CursorUtil.columnIndex(cursor, "deleted_at");
          // A presized list, so adding the rows causes no reallocation.
          listPhoto = new ArrayList<Photo>(cursor.getCount());
          String _tmp;
          String _tmp_1;
          String _tmp_4;
          String _tmp_2;
          String _tmp_3;
          Double _tmp_4_1;
          String _tmp_5;
          Double _tmp_5_1;
          String _tmp_6;
          Double _tmp_6_1;
          int _tmp_7;
          Double _tmp_7_1;
          String _tmp_8;
          Instant _tmp_9;
          String _tmp_10;
          Instant _tmp_11;
          String _tmp_12;
          Instant _tmp_15;
          while (cursor.moveToNext()) {

            final String _item_id;
            _item_id = cursor.getString(id);
            String _tmp2 = cursor.getString(entite_type);
            String _tmp3 = cursor.getString(entite_id);
            _tmp_3 = cursor.getString(chemin_local);
            // Optional text columns become null when the column is NULL.
            if (cursor.isNull(storage_path)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(storage_path);
            }
            if (cursor.isNull(legende)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(legende);
            }
            if (cursor.isNull(type_cliche)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(type_cliche);
            }
            // Boxed Double keeps a NULL location or orientation column as null.
            if (cursor.isNull(latitude)) {
              _tmp_4_1 = null;
            } else {
              _tmp_4_1 = cursor.getDouble(latitude);
            }
            if (cursor.isNull(longitude)) {
              _tmp_5_1 = null;
            } else {
              _tmp_5_1 = cursor.getDouble(longitude);
            }
            if (cursor.isNull(altitude)) {
              _tmp_6_1 = null;
            } else {
              _tmp_6_1 = cursor.getDouble(altitude);
            }
            if (cursor.isNull(orientation_degres)) {
              _tmp_7_1 = null;
            } else {
              _tmp_7_1 = cursor.getDouble(orientation_degres);
            }
            if (cursor.isNull(date_prise)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(date_prise);
            }
            // date_prise must yield a non-null Instant, or the whole read stops.
            _tmp_9 = converters.stringToInstant(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(updated_at)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getString(updated_at);
            }
            // updated_at must also yield a non-null Instant.
            _tmp_11 = converters.stringToInstant(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(created_by)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(created_by);
            }
            if (cursor.isNull(device_id)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(device_id);
            }
            _tmp_6 = cursor.getString(sync_status);
            _tmp_7 = cursor.getInt(sync_version);
            if (cursor.isNull(deleted_at)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getString(deleted_at);
            }
            // A null deletion Instant is accepted.
            _tmp_15 = converters.stringToInstant(_tmp_12);
            final Photo _item;
            // The constructor arguments follow the same fixed order as readPhotos.
            _item = new Photo(_item_id, _tmp2, _tmp3, _tmp_3, _tmp_2, _tmp_1, _tmp, _tmp_4_1, _tmp_5_1, _tmp_6_1, _tmp_7_1, _tmp_9, _tmp_11, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_15);
            listPhoto.add(_item);
          }
        }finally {
          // The finally block closes the cursor whether the rows convert or not.
          cursor.close();
        }
        return listPhoto;
      }
      // Kind 7 is another inline copy of the row mapping and returns an ArrayList of Photo.
      case 7: {
        PhotosDaoImpl holder1= this.holder;
        AppDatabase_Impl appdatabaseimpl = holder1.database;
        Converters converters=holder1.converters;

        Cursor cursor = DbUtil.query(appdatabaseimpl, this.statement, false);
        ArrayList<Photo> listPhoto;
        try {
          int id = CursorUtil.columnIndex(cursor, "id");
          int entite_type = CursorUtil.columnIndex(cursor, "entite_type");
          int entite_id = CursorUtil.columnIndex(cursor, "entite_id");
          int chemin_local = CursorUtil.columnIndex(cursor, "chemin_local");
          int storage_path = CursorUtil.columnIndex(cursor, "storage_path");
          int legende = CursorUtil.columnIndex(cursor, "legende");
          int type_cliche = CursorUtil.columnIndex(cursor, "type_cliche");
          int latitude = CursorUtil.columnIndex(cursor, "latitude");
          int longitude = CursorUtil.columnIndex(cursor, "longitude");
          int altitude = CursorUtil.columnIndex(cursor, "altitude");

          int orientation_degres = CursorUtil.columnIndex(cursor, "orientation_degres");
          int date_prise = CursorUtil.columnIndex(cursor, "date_prise");
          int updated_at= CursorUtil.columnIndex(cursor, "updated_at");
          int created_by = CursorUtil.columnIndex(cursor, "created_by");
          int device_id = CursorUtil.columnIndex(cursor, "device_id");
          int sync_status = CursorUtil.columnIndex(cursor, "sync_status");
          int sync_version = CursorUtil.columnIndex(cursor, "sync_version");
          int deleted_at = CursorUtil.columnIndex(cursor, "deleted_at");
          // Capacity matches the number of rows in the cursor.
          listPhoto = new ArrayList<Photo>(cursor.getCount());
          String _tmp;
          String _tmp_1;
          String _tmp_4;
          String _tmp_2;
          String _tmp_3;
          Double _tmp_4_1;
          String _tmp_5;
          Double _tmp_5_1;
          String _tmp_6;
          Double _tmp_6_1;
          int _tmp_7;
          Double _tmp_7_1;
          String _tmp_8;
          Instant _tmp_9;
          String _tmp_10;
          Instant _tmp_11;
          String _tmp_12;
          Instant _tmp_15;
          // An empty result gives an empty list.
          while (cursor.moveToNext()) {

            final String _item_id;
            _item_id = cursor.getString(id);
            String _tmp2 = cursor.getString(entite_type);
            String _tmp3 = cursor.getString(entite_id);
            _tmp_3 = cursor.getString(chemin_local);
            if (cursor.isNull(storage_path)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(storage_path);
            }
            if (cursor.isNull(legende)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(legende);
            }
            if (cursor.isNull(type_cliche)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(type_cliche);
            }
            if (cursor.isNull(latitude)) {
              _tmp_4_1 = null;
            } else {
              _tmp_4_1 = cursor.getDouble(latitude);
            }
            if (cursor.isNull(longitude)) {
              _tmp_5_1 = null;
            } else {
              _tmp_5_1 = cursor.getDouble(longitude);
            }
            if (cursor.isNull(altitude)) {
              _tmp_6_1 = null;
            } else {
              _tmp_6_1 = cursor.getDouble(altitude);
            }
            if (cursor.isNull(orientation_degres)) {
              _tmp_7_1 = null;
            } else {
              _tmp_7_1 = cursor.getDouble(orientation_degres);
            }
            if (cursor.isNull(date_prise)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(date_prise);
            }
            // A null date_prise Instant throws IllegalStateException, and the list built so far is
            // dropped.
            _tmp_9 = converters.stringToInstant(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(updated_at)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getString(updated_at);
            }
            _tmp_11 = converters.stringToInstant(_tmp_10);
            // A null updated_at Instant throws the same way.
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            if (cursor.isNull(created_by)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(created_by);
            }
            if (cursor.isNull(device_id)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(device_id);
            }
            _tmp_6 = cursor.getString(sync_status);
            _tmp_7 = cursor.getInt(sync_version);
            if (cursor.isNull(deleted_at)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getString(deleted_at);
            }
            // deleted_at is allowed to be null.
            _tmp_15 = converters.stringToInstant(_tmp_12);
            final Photo _item;
            _item = new Photo(_item_id, _tmp2, _tmp3, _tmp_3, _tmp_2, _tmp_1, _tmp, _tmp_4_1, _tmp_5_1, _tmp_6_1, _tmp_7_1, _tmp_9, _tmp_11, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_15);
            listPhoto.add(_item);
          }
        }finally {
          // Closes the cursor on every exit from the try.
          cursor.close();
        }
        return listPhoto;
      }
      case 8:{

        // Kind 8 goes through readPhotos, which reads the same columns and applies the same null
        // rules as the inline list branches.
        return readPhotos();

      }
  }
  }


}
