/*
 * Runs one parameterized write against owner.db, with $id choosing the statement: id 0 binds the
 * converted instant and value to owner.softDeleteStatement, and every other id binds the converted
 * instant twice and then value to owner.restoreStatement. Each branch runs executeUpdateDelete
 * inside a transaction and passes the statement to its holder's d in an outer finally, so that
 * step runs even when the update throws.
 */
package habitat.query;

import com.jalvedex.app.data.local.converter.Converters;

import java.time.Instant;
import java.util.concurrent.Callable;

public final class InstantUpdateCallable implements Callable<Object> {
  public final int $id;

  public final StationsAmphibienDao_Impl owner;

  public final Instant instant;

  public final String value;

  public InstantUpdateCallable(final StationsAmphibienDao_Impl owner, final Instant instant,
      final String value, final int $id) {
    this.$id = $id;
    this.owner = owner;
    this.instant = instant;
    this.value = value;
  }

  @Override
  public Object call() {
    switch ($id) {
      case 0 -> {
        final K1.g_2 _stmt = owner.softDeleteStatement.a();
        final androidx.room.x_2 _db = owner.db;
        int _argIndex = 1;
        final String _tmp = owner.converters.instantToString(instant);
        // instantToString may give null, so that case is bound as SQL NULL instead of going
        // through bindString.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, value);
        try {
          _db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Reached only if executeUpdateDelete returned normally; if it throws, endTransaction
            // still runs in the finally without this mark having been set.
            _db.setTransactionSuccessful();
          } finally {
            _db.endTransaction();
          }
        } finally {
          owner.softDeleteStatement.d(_stmt);
        }
      }
      default -> {
        final K1.g_2 _stmt_1 = owner.restoreStatement.a();
        final androidx.room.x_2 _db_1 = owner.db;
        int _argIndex_1 = 1;
        final Converters __converters = owner.converters;
        final String _tmp_1 = __converters.instantToString(instant);
        if (_tmp_1 == null) {
          _stmt_1.bindNull(_argIndex_1);
        } else {
          _stmt_1.bindString(_argIndex_1, _tmp_1);
        }
        _argIndex_1 = 2;
        // The second placeholder gets its own conversion of the same instant, with the same null
        // handling as the first.
        final String _tmp_2 = __converters.instantToString(instant);
        if (_tmp_2 == null) {
          _stmt_1.bindNull(_argIndex_1);
        } else {
          _stmt_1.bindString(_argIndex_1, _tmp_2);
        }
        _argIndex_1 = 3;
        _stmt_1.bindString(_argIndex_1, value);
        try {
          _db_1.beginTransaction();
          try {
            _stmt_1.executeUpdateDelete();
            _db_1.setTransactionSuccessful();
          } finally {
            _db_1.endTransaction();
          }
        } finally {
          owner.restoreStatement.d(_stmt_1);
        }
      }
    }
    // Both branches end here; the count from executeUpdateDelete is discarded and M4.G.a is
    // returned.
    return M4.G.a;
  }
}
