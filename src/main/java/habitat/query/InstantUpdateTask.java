/*
 * Runs one of two prepared statements of a ReleveIbmrDaoImpl inside a database transaction,
 * binding an Instant converted to text and a string key. The constructor fixes the statement
 * through kind: 0 picks hardDeleteStatement and any other value picks softDeleteStatement. Both
 * paths share the same bind, execute and cleanup order.
 */
package habitat.query;

import java.time.Instant;
import java.util.concurrent.Callable;

import K1.g_2;
import M4.G;

public final class InstantUpdateTask implements Callable {
  // Selects which statement this task runs.
  public final int kind;

  public final ReleveIbmrDaoImpl dao;

  public final Instant instant;

  public final String key;

  public InstantUpdateTask(final ReleveIbmrDaoImpl dao, final Instant instant, final String key,
      final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.instant = instant;
    this.key = key;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final g_2 _stmt = dao.hardDeleteStatement.a();
        int _argIndex = 1;
        // instantToString may return null, and then parameter 1 is bound as NULL instead of going
        // through bindString.
        final String _tmp = dao.converters.instantToString(instant);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, key);
        // The outer finally calls d(_stmt) even when the transaction steps throw; the inner
        // finally ends the transaction whether or not setTransactionSuccessful was reached.
        try {
          dao.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
          } finally {
            dao.__db.endTransaction();
          }
        } finally {
          dao.hardDeleteStatement.d(_stmt);
        }
        // The row count from executeUpdateDelete is dropped; G.a is returned either way.
        return G.a;
      }
      default: {
        final g_2 _stmt = dao.softDeleteStatement.a();
        int _argIndex = 1;
        final String _tmp = dao.converters.instantToString(instant);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, key);
        try {
          dao.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
          } finally {
            dao.__db.endTransaction();
          }
        } finally {
          dao.softDeleteStatement.d(_stmt);
        }
        return G.a;
      }
    }
  }
}
