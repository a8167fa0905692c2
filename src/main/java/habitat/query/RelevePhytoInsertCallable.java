/*
 * Upserts one RelevePhyto through the DAO's upsert adapter inside a database transaction and
 * returns Unit.INSTANCE. Kind 0 and every other kind run identical code. The transaction begins
 * before the upsert and ends in finally.
 */
package habitat.query;

import androidx.room.RoomDatabase;

import com.jalvedex.app.data.local.entity.RelevePhyto;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RelevePhytoInsertCallable implements Callable {
   // Selects which of the DAO's operations this callable runs.
   public final int kind;
   public final RelevesPhytoDaoImpl dao;
   public final RelevePhyto releve;

   /**
    * Stores the dao, the record and kind; nothing is written until call.
    */
   public RelevePhytoInsertCallable(RelevesPhytoDaoImpl dao, RelevePhyto releve, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.releve = releve;
   }

   @Override
   public final Object call() {
      RoomDatabase db;
      Unit result;
      switch (this.kind) {
         case 0:
            db = this.dao.__db;
            db.beginTransaction();

            try {
               this.dao.__upsertAdapterOfRelevePhyto.upsert(this.releve);
               // Marked successful only after upsert returns; if upsert throws, endTransaction
               // runs without this mark and Room rolls the write back.
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return result;
         default:
            db = this.dao.__db;
            db.beginTransaction();

            try {
               this.dao.__upsertAdapterOfRelevePhyto.upsert(this.releve);
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return result;
      }
   }
}
