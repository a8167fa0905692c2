/*
 * Runs one prepared Room query against the DAO's database and maps the cursor to a result chosen
 * by kind. Kind 0 reads a single integer count. Kinds 2 and 3 build lists of HabitatCorrespondance
 * from six columns, and kinds 1, 4 and every other value build lists of CorrespondanceWithLabel
 * from those six plus three label columns. Each branch opens a cursor through DbUtil.query and
 * maps it inside try, then in finally closes the cursor and releases the statement, so both are
 * returned even when mapping throws. The callable holds no state beyond the three values set in
 * its constructor.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.HabitatCorrespondance;

import cursorutil.CursorUtil;
import database.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HabitatQueryCallable implements Callable {
   // Selects which of the DAO's queries this callable runs.
   public final int kind;
   /**
    * Source of the database handle; only its __db field is read, once per call.
    */
   public final HabitatCorrespondanceDaoImpl dao;
   /**
    * Bound query to run; each branch releases it after closing the cursor, so one call uses it up.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Stores the three values as given; no query runs until call.
    */
   public HabitatQueryCallable(HabitatCorrespondanceDaoImpl dao, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Dispatches on kind and returns, as Object, an Integer for kind 0 or a List for any other
    * kind. For example, kind 3 returns HabitatCorrespondance rows, while kind 7 falls to default
    * and returns CorrespondanceWithLabel rows.
    */
   @Override
   public final Object call() {
      // Stays 0 unless the count query returns a row, so an empty cursor yields 0 rather than
      // null.
      int count = 0;
      List result;
      switch (this.kind) {
         case 0:
            // The database is read through the DAO at call time rather than stored in this object.
            AppDatabase_Impl db = this.dao.__db;
            RoomSQLiteQuery statement = this.statement;
            Cursor cursor = DbUtil.query(db, statement, false);

            Integer countResult;
            try {
               // Only the first column of the first row is read; further rows or columns are
               // ignored.
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               }

               countResult = count;
            } finally {
               cursor.close();
               statement.release();
            }

            return countResult;
         // Labeled variant with the same body as kind 4 and default, reading nine columns per row.
         case 1:
            db = this.dao.__db;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            try {
               // Indexes are looked up by column name once before the loop, so the mapping does
               // not depend on the column order in the query's SELECT list.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int cdHabEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_entre");
               int cdHabSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_sortie");
               int cdTypeRelationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_type_relation");
               int cdTypoEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_entre");
               int cdTypoSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_sortie");
               int lbCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lb_code");
               int lbHabFrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lb_hab_fr");
               int cdTypoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo");
               // Presized to the row count; with no rows the result is an empty list, never null.
               result = new ArrayList(cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits each row once, in
               // cursor order.
               while(cursor.moveToNext()) {
                  // The four integer columns are read with getInt and the five text columns with
                  // getString, with no isNull check on any of them.
                  int id = cursor.getInt(idIndex);
                  int cdHabEntre = cursor.getInt(cdHabEntreIndex);
                  int cdHabSortie = cursor.getInt(cdHabSortieIndex);
                  int cdTypeRelation = cursor.getInt(cdTypeRelationIndex);
                  String cdTypoEntre = cursor.getString(cdTypoEntreIndex);
                  String cdTypoSortie = cursor.getString(cdTypoSortieIndex);
                  String lbCode = cursor.getString(lbCodeIndex);
                  String lbHabFr = cursor.getString(lbHabFrIndex);
                  String cdTypo = cursor.getString(cdTypoIndex);
                  // Arguments are passed in the same order in which the nine indexes were
                  // resolved.
                  result.add(new CorrespondanceWithLabel(id, cdHabEntre, cdHabSortie, cdTypeRelation, cdTypoEntre, cdTypoSortie, lbCode, lbHabFr, cdTypo));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return result;
         // Plain variant that reads only the six correspondence columns per row and builds
         // HabitatCorrespondance objects; its body is identical to kind 3.
         case 2:
            db = this.dao.__db;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int cdHabEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_entre");
               int cdHabSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_sortie");
               int cdTypeRelationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_type_relation");
               int cdTypoEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_entre");
               int cdTypoSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_sortie");
               result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int cdHabEntre = cursor.getInt(cdHabEntreIndex);
                  int cdHabSortie = cursor.getInt(cdHabSortieIndex);
                  int cdTypeRelation = cursor.getInt(cdTypeRelationIndex);
                  String cdTypoEntre = cursor.getString(cdTypoEntreIndex);
                  String cdTypoSortie = cursor.getString(cdTypoSortieIndex);
                  // Six-argument constructor, called in the order the indexes were resolved, from
                  // id through cd_typo_sortie.
                  result.add(new HabitatCorrespondance(id, cdHabEntre, cdHabSortie, cdTypeRelation, cdTypoEntre, cdTypoSortie));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return result;
         // Same mapping as kind 2, so which rows come back depends only on the statement passed
         // in.
         case 3:
            db = this.dao.__db;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int cdHabEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_entre");
               int cdHabSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_sortie");
               int cdTypeRelationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_type_relation");
               int cdTypoEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_entre");
               int cdTypoSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_sortie");
               result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int cdHabEntre = cursor.getInt(cdHabEntreIndex);
                  int cdHabSortie = cursor.getInt(cdHabSortieIndex);
                  int cdTypeRelation = cursor.getInt(cdTypeRelationIndex);
                  String cdTypoEntre = cursor.getString(cdTypoEntreIndex);
                  String cdTypoSortie = cursor.getString(cdTypoSortieIndex);
                  result.add(new HabitatCorrespondance(id, cdHabEntre, cdHabSortie, cdTypeRelation, cdTypoEntre, cdTypoSortie));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return result;
         // Same nine-column mapping as kind 1 and default.
         case 4:
            db = this.dao.__db;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int cdHabEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_entre");
               int cdHabSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_sortie");
               int cdTypeRelationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_type_relation");
               int cdTypoEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_entre");
               int cdTypoSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_sortie");
               int lbCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lb_code");
               int lbHabFrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lb_hab_fr");
               int cdTypoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo");
               result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int cdHabEntre = cursor.getInt(cdHabEntreIndex);
                  int cdHabSortie = cursor.getInt(cdHabSortieIndex);
                  int cdTypeRelation = cursor.getInt(cdTypeRelationIndex);
                  String cdTypoEntre = cursor.getString(cdTypoEntreIndex);
                  String cdTypoSortie = cursor.getString(cdTypoSortieIndex);
                  String lbCode = cursor.getString(lbCodeIndex);
                  String lbHabFr = cursor.getString(lbHabFrIndex);
                  String cdTypo = cursor.getString(cdTypoIndex);
                  result.add(new CorrespondanceWithLabel(id, cdHabEntre, cdHabSortie, cdTypeRelation, cdTypoEntre, cdTypoSortie, lbCode, lbHabFr, cdTypo));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return result;
         // Any kind other than 0 to 4 lands here and maps the nine-column labeled rows, so an
         // unexpected kind still returns a list rather than failing.
         default:
            db = this.dao.__db;
            statement = this.statement;
            cursor = DbUtil.query(db, statement, false);

            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int cdHabEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_entre");
               int cdHabSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_sortie");
               int cdTypeRelationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_type_relation");
               int cdTypoEntreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_entre");
               int cdTypoSortieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_sortie");
               int lbCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lb_code");
               int lbHabFrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lb_hab_fr");
               int cdTypoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo");
               result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  int cdHabEntre = cursor.getInt(cdHabEntreIndex);
                  int cdHabSortie = cursor.getInt(cdHabSortieIndex);
                  int cdTypeRelation = cursor.getInt(cdTypeRelationIndex);
                  String cdTypoEntre = cursor.getString(cdTypoEntreIndex);
                  String cdTypoSortie = cursor.getString(cdTypoSortieIndex);
                  String lbCode = cursor.getString(lbCodeIndex);
                  String lbHabFr = cursor.getString(lbHabFrIndex);
                  String cdTypo = cursor.getString(cdTypoIndex);
                  result.add(new CorrespondanceWithLabel(id, cdHabEntre, cdHabSortie, cdTypeRelation, cdTypoEntre, cdTypoSortie, lbCode, lbHabFr, cdTypo));
               }
            } finally {
               // Cleanup runs even if a column lookup or a row read throws.
               cursor.close();
               statement.release();
            }

            return result;
      }
   }
}
