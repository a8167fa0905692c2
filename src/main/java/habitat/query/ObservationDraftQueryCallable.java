/*
 * Runs one prepared Room query for observation drafts and maps the cursor according to kind. Kind
 * 0 returns an Integer count and kind 1 returns a List of ObservationDraft built from every row.
 * Any other kind returns a single ObservationDraft from the first row, or null when there is none.
 * Timestamps are converted from text through the DAO's Converters, and a missing created or
 * updated time aborts mapping with IllegalStateException. Every branch closes the cursor and
 * releases the statement in finally, including when mapping throws.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.ObservationDraft;

import cursorutil.CursorUtil;
import database.DbUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ObservationDraftQueryCallable implements Callable {
   // Selects which of the DAO's queries this callable runs.
   public final int kind;
   /**
    * Supplies both the database handle db and the converters used for the two timestamp columns.
    */
   public final ObservationDraftDaoImpl dao;
   /**
    * Bound query to run; it is released at the end of whichever branch runs.
    */
   public final RoomSQLiteQuery statement;

   public ObservationDraftQueryCallable(ObservationDraftDaoImpl dao, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Returns, as Object, an Integer, a List or a possibly null ObservationDraft. For example, kind
    * 1 over two rows gives a two-element list, while kind 2 over the same rows gives only the
    * first draft.
    */
   @Override
   public final Object call() {
      // Remains 0 when the count query yields no row.
      int count = 0;
      AppDatabase_Impl db;
      Converters converters;
      RoomSQLiteQuery statement;
      Cursor cursor;
      switch (this.kind) {
         case 0:
            db = this.dao.db;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            Integer countResult;
            try {
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               }

               countResult = count;
            } finally {
               cursor.close();
               statement.release();
            }

            return countResult;
         case 1:
            ObservationDraftDaoImpl daoImpl = this.dao;
            db = daoImpl.db;
            // Taken from the dao once per call and reused for every row's timestamps.
            converters = daoImpl.converters;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            List drafts;
            try {
               // Indexes are resolved once by name and reused for every row.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int screenKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screen_key");
               int formStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "form_state");
               int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
               int especeLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "espece_label");
               int savedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saved_count");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
               // Presized to the row count; an empty cursor gives an empty list.
               drafts = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  // id, screen_key and form_state are read without a null check, unlike the two
                  // optional text columns below.
                  String id = cursor.getString(idIndex);
                  String screenKey = cursor.getString(screenKeyIndex);
                  String formState = cursor.getString(formStateIndex);
                  String sessionId;
                  // A NULL session_id or espece_label becomes a null field rather than being
                  // passed to getString.
                  if (cursor.isNull(sessionIdIndex)) {
                     sessionId = null;
                  } else {
                     sessionId = cursor.getString(sessionIdIndex);
                  }

                  String especeLabel;
                  if (cursor.isNull(especeLabelIndex)) {
                     especeLabel = null;
                  } else {
                     especeLabel = cursor.getString(especeLabelIndex);
                  }

                  int savedCount = cursor.getInt(savedCountIndex);
                  // The text is converted to an Instant; a NULL column is handed to the converter
                  // as null.
                  Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                  // A null Instant, whether from a NULL column or from any text the converter maps
                  // to null, stops the whole query with this exception, and the rows already added
                  // are never returned.
                  if (createdAt == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  }

                  String updatedAtText;
                  if (cursor.isNull(updatedAtIndex)) {
                     updatedAtText = null;
                  } else {
                     updatedAtText = cursor.getString(updatedAtIndex);
                  }

                  // updated_at follows the same rule as created_at.
                  Instant updatedAt = converters.stringToInstant(updatedAtText);
                  if (updatedAt == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  }

                  drafts.add(new ObservationDraft(id, screenKey, formState, sessionId, especeLabel, savedCount, createdAt, updatedAt));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return drafts;
         // Single-row variant: any kind other than 0 and 1 reads at most the first row.
         default:
            daoImpl = this.dao;
            db = daoImpl.db;
            converters = daoImpl.converters;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            // Stays null when the cursor is empty, and that null is what gets returned.
            Object draft = null;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int screenKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screen_key");
               int formStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "form_state");
               int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
               int especeLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "espece_label");
               int savedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saved_count");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
               // moveToFirst returns false on an empty cursor, which skips the mapping; rows after
               // the first are never read.
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  String screenKey = cursor.getString(screenKeyIndex);
                  String formState = cursor.getString(formStateIndex);
                  String sessionId;
                  if (cursor.isNull(sessionIdIndex)) {
                     sessionId = null;
                  } else {
                     sessionId = cursor.getString(sessionIdIndex);
                  }

                  String especeLabel;
                  if (cursor.isNull(especeLabelIndex)) {
                     especeLabel = null;
                  } else {
                     especeLabel = cursor.getString(especeLabelIndex);
                  }

                  int savedCount = cursor.getInt(savedCountIndex);
                  Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                  if (createdAt == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  }

                  String updatedAtText;
                  if (cursor.isNull(updatedAtIndex)) {
                     updatedAtText = null;
                  } else {
                     updatedAtText = cursor.getString(updatedAtIndex);
                  }

                  Instant updatedAt = converters.stringToInstant(updatedAtText);
                  if (updatedAt == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  }

                  draft = new ObservationDraft(id, screenKey, formState, sessionId, especeLabel, savedCount, createdAt, updatedAt);
               }
            } finally {
               // Cleanup also runs when a timestamp check throws.
               cursor.close();
               statement.release();
            }

            return draft;
      }
   }
}
