/*
 * Marks one row as synced by running the dao's shared __preparedStmtOfMarkAsSynced statement with
 * three bound values inside a transaction. Kind 0 uses an ObservationHerpetoDaoImpl, and any other
 * kind uses a ReleveHerpetoDaoImpl. Both branches follow the same fixed order: acquire the
 * statement, bind id, syncVersion and updatedAt, execute in a transaction, and hand the statement
 * back in an outer finally.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StatementUpdater implements Callable {
            /**
             * Decides which DAO type the dao field is cast to inside call().
             */
            public final int kind;

            // ObservationHerpetoDaoImpl when kind is 0, ReleveHerpetoDaoImpl otherwise.
            public final Object dao;

            /**
             * Bound at position 1 of the prepared statement.
             */
            public final String id;

            /**
             * Bound at position 2. bindLong widens the int, so any int value fits.
             */
            public final int syncVersion;

            /**
             * Bound at position 3 as text, exactly as given, without parsing.
             */
            public final String updatedAt;

            /**
             * The dao is taken as a plain Object, so a mismatch between kind and the dao's class
             * surfaces only in call(), as a ClassCastException.
             */
            public StatementUpdater(final Object this$Dao_Impl, final String id,
                final int syncVersion, final String updatedAt, final int kind) {
              this.kind = kind;
              this.dao = this$Dao_Impl;
              this.id = id;
              this.syncVersion = syncVersion;
              this.updatedAt = updatedAt;
            }

            @Override
            public final Object call() {
              switch (kind) {
                case 0: {
                  final ObservationHerpetoDaoImpl _dao = (ObservationHerpetoDaoImpl) dao;
                  final SharedSQLiteStatement _preparedStmt = _dao.__preparedStmtOfMarkAsSynced;
                  final RoomDatabase _db = _dao.__db;
                  // Acquiring borrows the dao's shared statement. Every acquire is paired with
                  // release in the outer finally, so the statement goes back even when the update
                  // throws.
                  final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
                  int _argIndex = 1;
                  // Positions are 1-based and must line up with the placeholders in the SQL the
                  // dao prepared. Swapping two binds would write the wrong values without any
                  // error.
                  _stmt.bindString(_argIndex, id);
                  _argIndex = 2;
                  _stmt.bindLong(_argIndex, syncVersion);
                  _argIndex = 3;
                  _stmt.bindString(_argIndex, updatedAt);
                  try {
                    _db.beginTransaction();
                    try {
                      // The returned count of affected rows is ignored, so an id that matches no
                      // row still returns Unit normally.
                      _stmt.executeUpdateDelete();
                      _db.setTransactionSuccessful();
                    } finally {
                      // Without setTransactionSuccessful, for example when the update throws,
                      // ending the transaction rolls the update back.
                      _db.endTransaction();
                    }
                  } finally {
                    // The release sits outside the transaction's finally, so it runs after
                    // endTransaction in both the success and the failure case.
                    _preparedStmt.release(_stmt);
                  }
                  return Unit.INSTANCE;
                }
                default: {
                  // Any kind other than 0 expects a ReleveHerpetoDaoImpl, and the cast throws
                  // ClassCastException if the dao is anything else.
                  final ReleveHerpetoDaoImpl _dao = (ReleveHerpetoDaoImpl) dao;
                  final SharedSQLiteStatement _preparedStmt = _dao.__preparedStmtOfMarkAsSynced;
                  final RoomDatabase _db = _dao.__db;
                  final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
                  int _argIndex = 1;
                  // Same binding order as the kind 0 branch: id, then syncVersion, then updatedAt.
                  _stmt.bindString(_argIndex, id);
                  _argIndex = 2;
                  _stmt.bindLong(_argIndex, syncVersion);
                  _argIndex = 3;
                  _stmt.bindString(_argIndex, updatedAt);
                  try {
                    _db.beginTransaction();
                    try {
                      // Runs under its own transaction. A failure rolls back, and the outer
                      // finally still returns the statement to the dao.
                      _stmt.executeUpdateDelete();
                      _db.setTransactionSuccessful();
                    } finally {
                      _db.endTransaction();
                    }
                  } finally {
                    _preparedStmt.release(_stmt);
                  }
                  // Kotlin's Unit is returned so callers that expect a Unit result receive one
                  // after the update commits.
                  return Unit.INSTANCE;
                }
              }
            }
          }
