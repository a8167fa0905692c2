/*
 * Runs one bound write statement for a given Instant and String key, with kind choosing the
 * statement. Kind 0 takes its statement from dao.deleteAdapter and binds the converted instant at
 * position 1 and the key at 2. Any other kind takes dao.updateAdapter's statement, binds the
 * instant at positions 1 and 2 and the key at 3. Each write runs between beginTransaction and
 * endTransaction and returns G.a.
 */
package habitat.query;

import java.time.Instant;
import java.util.concurrent.Callable;

import K1.g_2;
import M4.G;
import androidx.room.E_2;
import androidx.room.x_2;

public final class ProtocoleTimestampTask implements Callable<Object> {
  public final int kind;

  public final SitesComptagePassageDaoImpl dao;

  public final Instant instant;

  public final String key;

  public ProtocoleTimestampTask(final SitesComptagePassageDaoImpl dao, final Instant instant,
      final String key, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.instant = instant;
    this.key = key;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return runDeleteStatement(this.dao, this.instant, this.key);
      default:
        return runUpdateStatement(this.dao, this.instant, this.key);
    }
  }

  private static kotlin.Unit runDeleteStatement(
      final SitesComptagePassageDaoImpl dao, final Instant instant, final String key) {
    final E_2 _objAdapter_syncStateAdapter;
    _objAdapter_syncStateAdapter = dao.deleteAdapter;
    final x_2 __db = dao.database;
    final g_2 _stmt = _objAdapter_syncStateAdapter.a();
    int _argIndex = 1;
    // A null conversion result is bound with bindNull instead of being passed to bindString.
    final String _tmp = dao.converters.instantToString(instant);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // key is bound with bindString and no null check.
    _stmt.bindString(_argIndex, key);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Reached only when executeUpdateDelete returns without throwing. endTransaction then runs
        // in every case, and only after it does the outer finally pass _stmt to d().
        __db.setTransactionSuccessful();
        return G.a;
      } finally {
        __db.endTransaction();
      }
    } finally {
      _objAdapter_syncStateAdapter.d(_stmt);
    }
  }

  private static kotlin.Unit runUpdateStatement(
      final SitesComptagePassageDaoImpl dao, final Instant instant, final String key) {
    final E_2 _objAdapter_syncStateAdapter;
    _objAdapter_syncStateAdapter = dao.updateAdapter;
    final x_2 __db = dao.database;
    final g_2 _stmt = _objAdapter_syncStateAdapter.a();
    int _argIndex = 1;
    final String _tmp = dao.converters.instantToString(instant);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The instant is converted a second time for position 2, so both positions receive the same
    // string, or both receive NULL.
    final String _tmp_1 = dao.converters.instantToString(instant);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _stmt.bindString(_argIndex, key);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return G.a;
      } finally {
        __db.endTransaction();
      }
    } finally {
      _objAdapter_syncStateAdapter.d(_stmt);
    }
  }
}
