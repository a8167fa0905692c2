/*
 * Runs one prepared query against the app database and turns the cursor rows into plain Java
 * results, with the integer $id choosing which read path call() takes. Each path takes the
 * database from holder.__db, opens a cursor over $statement, reads it by column position and
 * closes the cursor in a finally block, so the cursor is freed even when reading throws. Depending
 * on $id the result is a single int that defaults to 0, a nullable Integer, a list of GroupCount
 * pairs, one EspeceRef or null, or a list of EspeceRef. Most paths release $statement at the end
 * of call(); for $id 7, 8 and 9 the release is left to finalize(), so the statement outlives each
 * call().
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.EspeceRef;

import androidx.room.RoomSQLiteQuery;

import cursors.CursorColumns;
import database.DbUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() hands back a plain Object and the caller must cast
 * it to the shape that $id selects, for example a List for $id 1 or an Integer for $id 0.
 */
public final class EspeceRefQuery implements Callable {
   /**
    * Selects the branch of both call() and finalize(). Values 11 and 12 go to the two private
    * helpers, and any value not listed, negative ones included, takes the default branch that maps
    * rows to EspeceRef.
    */
   public final int $id;
   /**
    * Only its __db field is used here; it is read again on every call() and never kept in this
    * object.
    */
   public final EspeceRefDaoImpl holder;
   /**
    * The bound query that every branch runs. This object releases it, either at the end of call()
    * or, for $id 7 to 9, in finalize().
    */
   public final RoomSQLiteQuery $statement;

   /**
    * Stores the three arguments as given; no query runs until call() is invoked.
    */
   public EspeceRefQuery(EspeceRefDaoImpl holder, RoomSQLiteQuery statement, int id) {
      this.$id = id;
      this.holder = holder;
      this.$statement = statement;
   }

   /**
    * Reads every row of the cursor into a list of EspeceRef and is reached when $id is 11. The
    * mapping matches the default branch of call() column for column, so a change to EspeceRef's
    * constructor has to be made in each copy.
    */
   private final Object queryEspeceRefs() {
      AppDatabase_Impl db = this.holder.__db;
      // The cursor is opened before the try, so the finally block only runs once there is a cursor
      // to close.
      Cursor cursor = DbUtil.query(db, this.$statement, false);
      try {
         // Column positions are looked up by name once, before the loop, so each row is then read
         // by index and the mapping does not depend on the order in which the query lists its
         // columns.
         int idx_cd_nom = CursorColumns.columnIndex(cursor, "cd_nom");
         int idx_cd_ref = CursorColumns.columnIndex(cursor, "cd_ref");
         int idx_rang = CursorColumns.columnIndex(cursor, "rang");
         int idx_lb_nom = CursorColumns.columnIndex(cursor, "lb_nom");
         int idx_nom_vern = CursorColumns.columnIndex(cursor, "nom_vern");
         int idx_nom_vern_complet = CursorColumns.columnIndex(cursor, "nom_vern_complet");
         int idx_nom_recherche = CursorColumns.columnIndex(cursor, "nom_recherche");
         int idx_group2_inpn = CursorColumns.columnIndex(cursor, "group2_inpn");
         int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor, "groupe_jalvedex");
         int idx_famille = CursorColumns.columnIndex(cursor, "famille");
         int idx_fr_status = CursorColumns.columnIndex(cursor, "fr_status");
         int idx_is_invasif = CursorColumns.columnIndex(cursor, "is_invasif");
         int idx_in_bdc = CursorColumns.columnIndex(cursor, "in_bdc");
         int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor, "liste_rouge_nat");
         int idx_protection_nat = CursorColumns.columnIndex(cursor, "protection_nat");
         // The list is sized to the row count up front; with zero rows the result is an empty
         // list, never null.
         ArrayList<EspeceRef> list = new ArrayList(cursor.getCount());
         // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
         // the loop ends when it returns false after the last row.
         while (cursor.moveToNext()) {
            int cdNom = cursor.getInt(idx_cd_nom);
            int cdRef = cursor.getInt(idx_cd_ref);
            String rang = cursor.getString(idx_rang);
            String lbNom = cursor.getString(idx_lb_nom);
            String nomVern = cursor.getString(idx_nom_vern);
            String nomVernComplet = cursor.getString(idx_nom_vern_complet);
            String nomRecherche = cursor.getString(idx_nom_recherche);
            String group2Inpn = cursor.getString(idx_group2_inpn);
            String groupeJalvedex = cursor.getString(idx_groupe_jalvedex);
            String famille = cursor.getString(idx_famille);
            String frStatus = cursor.getString(idx_fr_status);
            // SQLite has no boolean type, so the flag comes back as an integer and any nonzero
            // value counts as true: 1 gives true, 0 gives false, and 2 would also give true.
            boolean isInvasif = cursor.getInt(idx_is_invasif) != 0;
            boolean inBdc = cursor.getInt(idx_in_bdc) != 0;
            // These two columns are checked with isNull first and passed on as null when empty,
            // while the other text columns go straight to getString.
            String listeRouge = cursor.isNull(idx_liste_rouge_nat) ? null : cursor.getString(idx_liste_rouge_nat);
            String protection = cursor.isNull(idx_protection_nat) ? null : cursor.getString(idx_protection_nat);
            // Fifteen values go in by position in the order read above; swapping two of the same
            // type, such as cdNom and cdRef, would still compile but put each value in the other's
            // field.
            list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
         }
         // The return value is computed before the finally block runs, so the caller gets the list
         // only after the cursor is closed and the statement released.
         return list;
      } finally {
         // The cursor is closed first and the statement released second, and both steps run
         // whether the loop finished normally or threw.
         cursor.close();
         this.$statement.release();
      }
   }

   /**
    * Same row mapping as queryEspeceRefs, reached when $id is 12; it also closes the cursor and
    * releases the statement after one run.
    */
   private final Object queryEspeceRefList() {
      AppDatabase_Impl db = this.holder.__db;
      Cursor cursor = DbUtil.query(db, this.$statement, false);
      try {
         int idx_cd_nom = CursorColumns.columnIndex(cursor, "cd_nom");
         int idx_cd_ref = CursorColumns.columnIndex(cursor, "cd_ref");
         int idx_rang = CursorColumns.columnIndex(cursor, "rang");
         int idx_lb_nom = CursorColumns.columnIndex(cursor, "lb_nom");
         int idx_nom_vern = CursorColumns.columnIndex(cursor, "nom_vern");
         int idx_nom_vern_complet = CursorColumns.columnIndex(cursor, "nom_vern_complet");
         int idx_nom_recherche = CursorColumns.columnIndex(cursor, "nom_recherche");
         int idx_group2_inpn = CursorColumns.columnIndex(cursor, "group2_inpn");
         int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor, "groupe_jalvedex");
         int idx_famille = CursorColumns.columnIndex(cursor, "famille");
         int idx_fr_status = CursorColumns.columnIndex(cursor, "fr_status");
         int idx_is_invasif = CursorColumns.columnIndex(cursor, "is_invasif");
         int idx_in_bdc = CursorColumns.columnIndex(cursor, "in_bdc");
         int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor, "liste_rouge_nat");
         int idx_protection_nat = CursorColumns.columnIndex(cursor, "protection_nat");
         ArrayList<EspeceRef> list = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            int cdNom = cursor.getInt(idx_cd_nom);
            int cdRef = cursor.getInt(idx_cd_ref);
            String rang = cursor.getString(idx_rang);
            String lbNom = cursor.getString(idx_lb_nom);
            String nomVern = cursor.getString(idx_nom_vern);
            String nomVernComplet = cursor.getString(idx_nom_vern_complet);
            String nomRecherche = cursor.getString(idx_nom_recherche);
            String group2Inpn = cursor.getString(idx_group2_inpn);
            String groupeJalvedex = cursor.getString(idx_groupe_jalvedex);
            String famille = cursor.getString(idx_famille);
            String frStatus = cursor.getString(idx_fr_status);
            // Same nonzero-is-true rule as in the helper above: a stored 0 gives false and any
            // other integer gives true.
            boolean isInvasif = cursor.getInt(idx_is_invasif) != 0;
            boolean inBdc = cursor.getInt(idx_in_bdc) != 0;
            String listeRouge = cursor.isNull(idx_liste_rouge_nat) ? null : cursor.getString(idx_liste_rouge_nat);
            String protection = cursor.isNull(idx_protection_nat) ? null : cursor.getString(idx_protection_nat);
            list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
         }
         return list;
      } finally {
         cursor.close();
         this.$statement.release();
      }
   }

   /**
    * Dispatches on $id to one read path and returns its result boxed as Object; every path closes
    * its cursor before control leaves it.
    */
   @Override
   public final Object call() {
      // Each case returns from inside its own try, or just after it for case 5, so no case falls
      // through into the next one.
      switch($id) {
      // Reads one integer from the first column of the first row. A row holding 42 yields 42, and
      // an empty result yields 0, so a query that matched nothing and one that returned 0 look the
      // same to the caller.
      case 0: {
         AppDatabase_Impl db = this.holder.__db;
         Cursor cursor = DbUtil.query(db, $statement, false);
         try {
            int result;
            if (cursor.moveToFirst()) {
               result = cursor.getInt(0);
            } else {
               result = 0;
            }

            // The int is boxed to Integer here because call() returns Object.
            return result;
         } finally {
            cursor.close();
            $statement.release();
         } }
      // Builds a list of GroupCount from two columns read by position: column 0 as text and column
      // 1 as an int, so a row holding some text and 3 becomes one GroupCount of that text and 3.
      case 1:
         AppDatabase_Impl db1 = this.holder.__db;
         Cursor cursor1 = DbUtil.query(db1, $statement, false);
         try {
            // Sized to the row count, so an empty cursor gives an empty list rather than null.
            ArrayList list = new ArrayList(cursor1.getCount());
            while (cursor1.moveToNext()) {
               String family = cursor1.getString(0);
               int count = cursor1.getInt(1);
               list.add(new GroupCount(family, count));
            }
            return list;
         } finally {
            cursor1.close();
            $statement.release();
         }
      // Same two-column mapping as case 1, applied to whatever query this instance was built with.
      case 2:
         AppDatabase_Impl db2 = this.holder.__db;
         Cursor cursor2 = DbUtil.query(db2, $statement, false);
         try {
            ArrayList list = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext()) {
               String family = cursor2.getString(0);
               int count = cursor2.getInt(1);
               list.add(new GroupCount(family, count));
            }
            return list;
         } finally {
            cursor2.close();
            $statement.release();
         }
      // Same single-integer read as case 0, again giving 0 when the cursor has no rows.
      case 3:
         AppDatabase_Impl db3 = this.holder.__db;
         Cursor cursor3 = DbUtil.query(db3, $statement, false);
         try {
            int result;
            if (cursor3.moveToFirst()) {
               result = cursor3.getInt(0);
            } else {
               result = 0;
            }

            return result;
         } finally {
            cursor3.close();
            $statement.release();
         }
      // Unlike cases 0 and 3, this path keeps an absent value apart from a number: it returns null
      // when there is no row or when the first column is NULL, and a boxed Integer otherwise.
      case 4:
         AppDatabase_Impl db4 = this.holder.__db;
         Cursor cursor4 = DbUtil.query(db4, $statement, false);
         try {
            Object result;
            // The row check runs first, so isNull is only asked once the cursor sits on a row;
            // with no rows the && stops before reaching it.
            if (cursor4.moveToFirst() && !cursor4.isNull(0)) {
               result = cursor4.getInt(0);
            } else {
               result = null;
            }

            return result;
         } finally {
            cursor4.close();
            $statement.release();
         }
      // Maps at most one row to an EspeceRef; any rows after the first are not read, and an empty
      // result gives null.
      case 5:
         AppDatabase_Impl db5 = this.holder.__db;
         Cursor cursor5 = DbUtil.query(db5, $statement, false);
         // Declared outside the try so it can be returned after the finally block has closed the
         // cursor and released the statement.
         Object result;
         try {
            int idx_cd_nom = CursorColumns.columnIndex(cursor5, "cd_nom");
            int idx_cd_ref = CursorColumns.columnIndex(cursor5, "cd_ref");
            int idx_rang = CursorColumns.columnIndex(cursor5, "rang");
            int idx_lb_nom = CursorColumns.columnIndex(cursor5, "lb_nom");
            int idx_nom_vern = CursorColumns.columnIndex(cursor5, "nom_vern");
            int idx_nom_vern_complet = CursorColumns.columnIndex(cursor5, "nom_vern_complet");
            int idx_nom_recherche = CursorColumns.columnIndex(cursor5, "nom_recherche");
            int idx_group2_inpn = CursorColumns.columnIndex(cursor5, "group2_inpn");
            int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor5, "groupe_jalvedex");
            int idx_famille = CursorColumns.columnIndex(cursor5, "famille");
            int idx_fr_status = CursorColumns.columnIndex(cursor5, "fr_status");
            int idx_is_invasif = CursorColumns.columnIndex(cursor5, "is_invasif");
            int idx_in_bdc = CursorColumns.columnIndex(cursor5, "in_bdc");
            int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor5, "liste_rouge_nat");
            int idx_protection_nat = CursorColumns.columnIndex(cursor5, "protection_nat");
            // moveToFirst both tests for a row and positions the cursor on it, so only the first
            // row's values are read below.
            if (cursor5.moveToFirst()) {
               int cdNom = cursor5.getInt(idx_cd_nom);
               int cdRef = cursor5.getInt(idx_cd_ref);
               String rang = cursor5.getString(idx_rang);
               String lbNom = cursor5.getString(idx_lb_nom);
               String nomVern = cursor5.getString(idx_nom_vern);
               String nomVernComplet = cursor5.getString(idx_nom_vern_complet);
               String nomRecherche = cursor5.getString(idx_nom_recherche);
               String group2Inpn = cursor5.getString(idx_group2_inpn);
               String groupeJalvedex = cursor5.getString(idx_groupe_jalvedex);
               String famille = cursor5.getString(idx_famille);
               String frStatus = cursor5.getString(idx_fr_status);
               boolean isInvasif = cursor5.getInt(idx_is_invasif) != 0;
               boolean inBdc = cursor5.getInt(idx_in_bdc) != 0;
               // As in the list paths, a NULL in either of these columns stays null in the
               // EspeceRef instead of being read as text.
               String listeRouge = cursor5.isNull(idx_liste_rouge_nat) ? null : cursor5.getString(idx_liste_rouge_nat);
               String protection = cursor5.isNull(idx_protection_nat) ? null : cursor5.getString(idx_protection_nat);
               result = new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection);
            } else {
               result = null;
            }
         } finally {
            cursor5.close();
            $statement.release();
         }
         // Reached only when the try finished without throwing, so result is always assigned here:
         // an EspeceRef or null.
         return result;
      // Maps every row to an EspeceRef, the same way the default branch does, and releases the
      // statement when done.
      case 6:
         AppDatabase_Impl db6 = this.holder.__db;
         Cursor cursor6 = DbUtil.query(db6, $statement, false);
         try {
            int idx_cd_nom = CursorColumns.columnIndex(cursor6, "cd_nom");
            int idx_cd_ref = CursorColumns.columnIndex(cursor6, "cd_ref");
            int idx_rang = CursorColumns.columnIndex(cursor6, "rang");
            int idx_lb_nom = CursorColumns.columnIndex(cursor6, "lb_nom");
            int idx_nom_vern = CursorColumns.columnIndex(cursor6, "nom_vern");
            int idx_nom_vern_complet = CursorColumns.columnIndex(cursor6, "nom_vern_complet");
            int idx_nom_recherche = CursorColumns.columnIndex(cursor6, "nom_recherche");
            int idx_group2_inpn = CursorColumns.columnIndex(cursor6, "group2_inpn");
            int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor6, "groupe_jalvedex");
            int idx_famille = CursorColumns.columnIndex(cursor6, "famille");
            int idx_fr_status = CursorColumns.columnIndex(cursor6, "fr_status");
            int idx_is_invasif = CursorColumns.columnIndex(cursor6, "is_invasif");
            int idx_in_bdc = CursorColumns.columnIndex(cursor6, "in_bdc");
            int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor6, "liste_rouge_nat");
            int idx_protection_nat = CursorColumns.columnIndex(cursor6, "protection_nat");
            ArrayList<EspeceRef> list = new ArrayList(cursor6.getCount());
            while (cursor6.moveToNext()) {
               int cdNom = cursor6.getInt(idx_cd_nom);
               int cdRef = cursor6.getInt(idx_cd_ref);
               String rang = cursor6.getString(idx_rang);
               String lbNom = cursor6.getString(idx_lb_nom);
               String nomVern = cursor6.getString(idx_nom_vern);
               String nomVernComplet = cursor6.getString(idx_nom_vern_complet);
               String nomRecherche = cursor6.getString(idx_nom_recherche);
               String group2Inpn = cursor6.getString(idx_group2_inpn);
               String groupeJalvedex = cursor6.getString(idx_groupe_jalvedex);
               String famille = cursor6.getString(idx_famille);
               String frStatus = cursor6.getString(idx_fr_status);
               boolean isInvasif = cursor6.getInt(idx_is_invasif) != 0;
               boolean inBdc = cursor6.getInt(idx_in_bdc) != 0;
               String listeRouge = cursor6.isNull(idx_liste_rouge_nat) ? null : cursor6.getString(idx_liste_rouge_nat);
               String protection = cursor6.isNull(idx_protection_nat) ? null : cursor6.getString(idx_protection_nat);
               list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
            }
            return list;
         } finally {
            cursor6.close();
            $statement.release();
         }
      // Same list mapping again, but the finally block below only closes the cursor, so $statement
      // stays bound to this object and a later call() can run it again.
      case 7:
         // The statement is released in finalize() for this query
         Cursor cursor7 = DbUtil.query(holder.__db, $statement, false);
         try {
            int idx_cd_nom = CursorColumns.columnIndex(cursor7, "cd_nom");
            int idx_cd_ref = CursorColumns.columnIndex(cursor7, "cd_ref");
            int idx_rang = CursorColumns.columnIndex(cursor7, "rang");
            int idx_lb_nom = CursorColumns.columnIndex(cursor7, "lb_nom");
            int idx_nom_vern = CursorColumns.columnIndex(cursor7, "nom_vern");
            int idx_nom_vern_complet = CursorColumns.columnIndex(cursor7, "nom_vern_complet");
            int idx_nom_recherche = CursorColumns.columnIndex(cursor7, "nom_recherche");
            int idx_group2_inpn = CursorColumns.columnIndex(cursor7, "group2_inpn");
            int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor7, "groupe_jalvedex");
            int idx_famille = CursorColumns.columnIndex(cursor7, "famille");
            int idx_fr_status = CursorColumns.columnIndex(cursor7, "fr_status");
            int idx_is_invasif = CursorColumns.columnIndex(cursor7, "is_invasif");
            int idx_in_bdc = CursorColumns.columnIndex(cursor7, "in_bdc");
            int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor7, "liste_rouge_nat");
            int idx_protection_nat = CursorColumns.columnIndex(cursor7, "protection_nat");
            ArrayList<EspeceRef> list = new ArrayList(cursor7.getCount());
            while (cursor7.moveToNext()) {
               int cdNom = cursor7.getInt(idx_cd_nom);
               int cdRef = cursor7.getInt(idx_cd_ref);
               String rang = cursor7.getString(idx_rang);
               String lbNom = cursor7.getString(idx_lb_nom);
               String nomVern = cursor7.getString(idx_nom_vern);
               String nomVernComplet = cursor7.getString(idx_nom_vern_complet);
               String nomRecherche = cursor7.getString(idx_nom_recherche);
               String group2Inpn = cursor7.getString(idx_group2_inpn);
               String groupeJalvedex = cursor7.getString(idx_groupe_jalvedex);
               String famille = cursor7.getString(idx_famille);
               String frStatus = cursor7.getString(idx_fr_status);
               boolean isInvasif = cursor7.getInt(idx_is_invasif) != 0;
               boolean inBdc = cursor7.getInt(idx_in_bdc) != 0;
               String listeRouge = cursor7.isNull(idx_liste_rouge_nat) ? null : cursor7.getString(idx_liste_rouge_nat);
               String protection = cursor7.isNull(idx_protection_nat) ? null : cursor7.getString(idx_protection_nat);
               list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
            }
            return list;
         } finally {
            cursor7.close();
         }
      // Like case 7: rows mapped to EspeceRef, the cursor closed, and the statement left for
      // finalize() to release.
      case 8:
         Cursor cursor8 = DbUtil.query(holder.__db, $statement, false);
         try {
            int idx_cd_nom = CursorColumns.columnIndex(cursor8, "cd_nom");
            int idx_cd_ref = CursorColumns.columnIndex(cursor8, "cd_ref");
            int idx_rang = CursorColumns.columnIndex(cursor8, "rang");
            int idx_lb_nom = CursorColumns.columnIndex(cursor8, "lb_nom");
            int idx_nom_vern = CursorColumns.columnIndex(cursor8, "nom_vern");
            int idx_nom_vern_complet = CursorColumns.columnIndex(cursor8, "nom_vern_complet");
            int idx_nom_recherche = CursorColumns.columnIndex(cursor8, "nom_recherche");
            int idx_group2_inpn = CursorColumns.columnIndex(cursor8, "group2_inpn");
            int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor8, "groupe_jalvedex");
            int idx_famille = CursorColumns.columnIndex(cursor8, "famille");
            int idx_fr_status = CursorColumns.columnIndex(cursor8, "fr_status");
            int idx_is_invasif = CursorColumns.columnIndex(cursor8, "is_invasif");
            int idx_in_bdc = CursorColumns.columnIndex(cursor8, "in_bdc");
            int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor8, "liste_rouge_nat");
            int idx_protection_nat = CursorColumns.columnIndex(cursor8, "protection_nat");
            ArrayList<EspeceRef> list = new ArrayList(cursor8.getCount());
            while (cursor8.moveToNext()) {
               int cdNom = cursor8.getInt(idx_cd_nom);
               int cdRef = cursor8.getInt(idx_cd_ref);
               String rang = cursor8.getString(idx_rang);
               String lbNom = cursor8.getString(idx_lb_nom);
               String nomVern = cursor8.getString(idx_nom_vern);
               String nomVernComplet = cursor8.getString(idx_nom_vern_complet);
               String nomRecherche = cursor8.getString(idx_nom_recherche);
               String group2Inpn = cursor8.getString(idx_group2_inpn);
               String groupeJalvedex = cursor8.getString(idx_groupe_jalvedex);
               String famille = cursor8.getString(idx_famille);
               String frStatus = cursor8.getString(idx_fr_status);
               boolean isInvasif = cursor8.getInt(idx_is_invasif) != 0;
               boolean inBdc = cursor8.getInt(idx_in_bdc) != 0;
               String listeRouge = cursor8.isNull(idx_liste_rouge_nat) ? null : cursor8.getString(idx_liste_rouge_nat);
               String protection = cursor8.isNull(idx_protection_nat) ? null : cursor8.getString(idx_protection_nat);
               list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
            }
            return list;
         } finally {
            cursor8.close();
         }
      // Same as cases 7 and 8, both in its row mapping and in leaving the statement open after
      // call().
      case 9:
         Cursor cursor9 = DbUtil.query(holder.__db, $statement, false);
         try {
            int idx_cd_nom = CursorColumns.columnIndex(cursor9, "cd_nom");
            int idx_cd_ref = CursorColumns.columnIndex(cursor9, "cd_ref");
            int idx_rang = CursorColumns.columnIndex(cursor9, "rang");
            int idx_lb_nom = CursorColumns.columnIndex(cursor9, "lb_nom");
            int idx_nom_vern = CursorColumns.columnIndex(cursor9, "nom_vern");
            int idx_nom_vern_complet = CursorColumns.columnIndex(cursor9, "nom_vern_complet");
            int idx_nom_recherche = CursorColumns.columnIndex(cursor9, "nom_recherche");
            int idx_group2_inpn = CursorColumns.columnIndex(cursor9, "group2_inpn");
            int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor9, "groupe_jalvedex");
            int idx_famille = CursorColumns.columnIndex(cursor9, "famille");
            int idx_fr_status = CursorColumns.columnIndex(cursor9, "fr_status");
            int idx_is_invasif = CursorColumns.columnIndex(cursor9, "is_invasif");
            int idx_in_bdc = CursorColumns.columnIndex(cursor9, "in_bdc");
            int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor9, "liste_rouge_nat");
            int idx_protection_nat = CursorColumns.columnIndex(cursor9, "protection_nat");
            ArrayList<EspeceRef> list = new ArrayList(cursor9.getCount());
            while (cursor9.moveToNext()) {
               int cdNom = cursor9.getInt(idx_cd_nom);
               int cdRef = cursor9.getInt(idx_cd_ref);
               String rang = cursor9.getString(idx_rang);
               String lbNom = cursor9.getString(idx_lb_nom);
               String nomVern = cursor9.getString(idx_nom_vern);
               String nomVernComplet = cursor9.getString(idx_nom_vern_complet);
               String nomRecherche = cursor9.getString(idx_nom_recherche);
               String group2Inpn = cursor9.getString(idx_group2_inpn);
               String groupeJalvedex = cursor9.getString(idx_groupe_jalvedex);
               String famille = cursor9.getString(idx_famille);
               String frStatus = cursor9.getString(idx_fr_status);
               boolean isInvasif = cursor9.getInt(idx_is_invasif) != 0;
               boolean inBdc = cursor9.getInt(idx_in_bdc) != 0;
               String listeRouge = cursor9.isNull(idx_liste_rouge_nat) ? null : cursor9.getString(idx_liste_rouge_nat);
               String protection = cursor9.isNull(idx_protection_nat) ? null : cursor9.getString(idx_protection_nat);
               list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
            }
            return list;
         } finally {
            cursor9.close();
         }
      // Row mapping identical to case 6, with the statement released at the end of the run.
      case 10:
         AppDatabase_Impl db10 = this.holder.__db;
         Cursor cursor10 = DbUtil.query(db10, $statement, false);
         try {
            int idx_cd_nom = CursorColumns.columnIndex(cursor10, "cd_nom");
            int idx_cd_ref = CursorColumns.columnIndex(cursor10, "cd_ref");
            int idx_rang = CursorColumns.columnIndex(cursor10, "rang");
            int idx_lb_nom = CursorColumns.columnIndex(cursor10, "lb_nom");
            int idx_nom_vern = CursorColumns.columnIndex(cursor10, "nom_vern");
            int idx_nom_vern_complet = CursorColumns.columnIndex(cursor10, "nom_vern_complet");
            int idx_nom_recherche = CursorColumns.columnIndex(cursor10, "nom_recherche");
            int idx_group2_inpn = CursorColumns.columnIndex(cursor10, "group2_inpn");
            int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor10, "groupe_jalvedex");
            int idx_famille = CursorColumns.columnIndex(cursor10, "famille");
            int idx_fr_status = CursorColumns.columnIndex(cursor10, "fr_status");
            int idx_is_invasif = CursorColumns.columnIndex(cursor10, "is_invasif");
            int idx_in_bdc = CursorColumns.columnIndex(cursor10, "in_bdc");
            int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor10, "liste_rouge_nat");
            int idx_protection_nat = CursorColumns.columnIndex(cursor10, "protection_nat");
            ArrayList<EspeceRef> list = new ArrayList(cursor10.getCount());
            while (cursor10.moveToNext()) {
               int cdNom = cursor10.getInt(idx_cd_nom);
               int cdRef = cursor10.getInt(idx_cd_ref);
               String rang = cursor10.getString(idx_rang);
               String lbNom = cursor10.getString(idx_lb_nom);
               String nomVern = cursor10.getString(idx_nom_vern);
               String nomVernComplet = cursor10.getString(idx_nom_vern_complet);
               String nomRecherche = cursor10.getString(idx_nom_recherche);
               String group2Inpn = cursor10.getString(idx_group2_inpn);
               String groupeJalvedex = cursor10.getString(idx_groupe_jalvedex);
               String famille = cursor10.getString(idx_famille);
               String frStatus = cursor10.getString(idx_fr_status);
               boolean isInvasif = cursor10.getInt(idx_is_invasif) != 0;
               boolean inBdc = cursor10.getInt(idx_in_bdc) != 0;
               String listeRouge = cursor10.isNull(idx_liste_rouge_nat) ? null : cursor10.getString(idx_liste_rouge_nat);
               String protection = cursor10.isNull(idx_protection_nat) ? null : cursor10.getString(idx_protection_nat);
               list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
            }
            return list;
         } finally {
            cursor10.close();
            $statement.release();
         }
      // The helper closes its own cursor and releases the statement, so nothing more is needed
      // here.
      case 11:
         return queryEspeceRefs();
      // Same delegation for $id 12, whose helper also does its own cleanup.
      case 12:
         return queryEspeceRefList();
      // Catches every $id not matched above, for example 13 or -1, maps all rows to EspeceRef and
      // releases the statement afterwards.
      default: {
         AppDatabase_Impl db = this.holder.__db;
         Cursor cursor = DbUtil.query(db, this.$statement, false);
         try {
            int idx_cd_nom = CursorColumns.columnIndex(cursor, "cd_nom");
            int idx_cd_ref = CursorColumns.columnIndex(cursor, "cd_ref");
            int idx_rang = CursorColumns.columnIndex(cursor, "rang");
            int idx_lb_nom = CursorColumns.columnIndex(cursor, "lb_nom");
            int idx_nom_vern = CursorColumns.columnIndex(cursor, "nom_vern");
            int idx_nom_vern_complet = CursorColumns.columnIndex(cursor, "nom_vern_complet");
            int idx_nom_recherche = CursorColumns.columnIndex(cursor, "nom_recherche");
            int idx_group2_inpn = CursorColumns.columnIndex(cursor, "group2_inpn");
            int idx_groupe_jalvedex = CursorColumns.columnIndex(cursor, "groupe_jalvedex");
            int idx_famille = CursorColumns.columnIndex(cursor, "famille");
            int idx_fr_status = CursorColumns.columnIndex(cursor, "fr_status");
            int idx_is_invasif = CursorColumns.columnIndex(cursor, "is_invasif");
            int idx_in_bdc = CursorColumns.columnIndex(cursor, "in_bdc");
            int idx_liste_rouge_nat = CursorColumns.columnIndex(cursor, "liste_rouge_nat");
            int idx_protection_nat = CursorColumns.columnIndex(cursor, "protection_nat");
            ArrayList<EspeceRef> list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
               int cdNom = cursor.getInt(idx_cd_nom);
               int cdRef = cursor.getInt(idx_cd_ref);
               String rang = cursor.getString(idx_rang);
               String lbNom = cursor.getString(idx_lb_nom);
               String nomVern = cursor.getString(idx_nom_vern);
               String nomVernComplet = cursor.getString(idx_nom_vern_complet);
               String nomRecherche = cursor.getString(idx_nom_recherche);
               String group2Inpn = cursor.getString(idx_group2_inpn);
               String groupeJalvedex = cursor.getString(idx_groupe_jalvedex);
               String famille = cursor.getString(idx_famille);
               String frStatus = cursor.getString(idx_fr_status);
               boolean isInvasif = cursor.getInt(idx_is_invasif) != 0;
               boolean inBdc = cursor.getInt(idx_in_bdc) != 0;
               String listeRouge = cursor.isNull(idx_liste_rouge_nat) ? null : cursor.getString(idx_liste_rouge_nat);
               String protection = cursor.isNull(idx_protection_nat) ? null : cursor.getString(idx_protection_nat);
               list.add(new EspeceRef(cdNom, cdRef, rang, lbNom, nomVern, nomVernComplet, nomRecherche, group2Inpn, groupeJalvedex, famille, frStatus, isInvasif, inBdc, listeRouge, protection));
            }
            // Returns the list even when it is empty, so a query with no matches gives an empty
            // list rather than null.
            return list;
         } finally {
            cursor.close();
            // Released after the cursor is closed, matching the order used in every other
            // releasing branch.
            $statement.release();
         }
      }
      }
   }

   /**
    * Releases the statement for the three ids whose call() path leaves it open. The release is
    * tied to garbage collection of this object, so its timing cannot be predicted.
    */
   @Override
   public void finalize() throws Throwable {
      // Only ids 7, 8 and 9 release anything here, because those are the only paths in call() that
      // skip the release.
      switch($id) {
      case 7:
         $statement.release();
         break;
      case 8:
         $statement.release();
         break;
      case 9:
         $statement.release();
         break;
      // For every other id the statement was already released at the end of call(), so only the
      // superclass finalizer runs.
      default:
         super.finalize();
      }
   }
}
