/*
 * Runs one of two single-parameter statements of a ReleveIbmrDaoImpl inside a transaction, binding
 * key at index 1. kind 0 selects hardDeleteTaxonStatement and any other value selects
 * softDeleteTaxonStatement.
 */
package habitat.query;

import java.util.concurrent.Callable;

import K1.g_2;
import M4.G;

public final class StringDeleteTask implements Callable {
  // Selects which statement this task runs.
  public final int kind;

  public final ReleveIbmrDaoImpl dao;

  public final String key;

  public StringDeleteTask(final ReleveIbmrDaoImpl dao, final String key, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.key = key;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final g_2 _stmt = dao.hardDeleteTaxonStatement.a();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        // The outer finally calls d(_stmt) even if the transaction steps throw; the inner finally
        // ends the transaction whether or not it was marked successful.
        try {
          dao.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
          } finally {
            dao.__db.endTransaction();
          }
        } finally {
          dao.hardDeleteTaxonStatement.d(_stmt);
        }
        // The row count from executeUpdateDelete is dropped; G.a is returned regardless.
        return G.a;
      }
      default: {
        final g_2 _stmt = dao.softDeleteTaxonStatement.a();
        int _argIndex = 1;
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
          dao.softDeleteTaxonStatement.d(_stmt);
        }
        return G.a;
      }
    }
  }
}
