/*
 * Runs a two-parameter statement inside a transaction on one of two DAO types, held in an Object
 * field and cast back in call. Each constructor sets kind for its own DAO type, so the cast always
 * matches the stored object.
 */
package habitat.query;

import java.util.concurrent.Callable;

import K1.g_2;
import M4.G;

public final class UpdateTask implements Callable {
  // 0 for the favourites DAO, 1 for the derogation DAO.
  public final int kind;

  /**
   * Typed Object so one task class can hold either DAO; only the constructors assign it, each
   * paired with its kind.
   */
  public final Object dao;

  public final String value;

  public final int rowId;

  /**
   * The parameter order (value, rowId) is the reverse of the other constructor's (rowId, value),
   * and that order is what separates the two overloads.
   */
  public UpdateTask(final MesureEspeceDerogeeDaoImpl dao, final String value, final int rowId) {
    this.kind = 1;
    this.dao = dao;
    this.value = value;
    this.rowId = rowId;
  }

  public UpdateTask(final EspecesFavoritesDaoImpl dao, final int rowId, final String value) {
    this.kind = 0;
    this.dao = dao;
    this.rowId = rowId;
    this.value = value;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final EspecesFavoritesDaoImpl _this = (EspecesFavoritesDaoImpl) dao;
        final g_2 _stmt = _this.deleteBySiteStatement.a();
        int _argIndex = 1;
        // Kind 0 binds rowId first and value second; bindLong widens the int to long.
        _stmt.bindLong(_argIndex, rowId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, value);
        try {
          _this.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            _this.__db.setTransactionSuccessful();
          } finally {
            _this.__db.endTransaction();
          }
        } finally {
          _this.deleteBySiteStatement.d(_stmt);
        }
        return G.a;
      }
      default: {
        final MesureEspeceDerogeeDaoImpl _this = (MesureEspeceDerogeeDaoImpl) dao;
        final g_2 _stmt = _this.deleteByMesureAndCdNomStatement.a();
        int _argIndex = 1;
        // Kind 1 reverses that order, with value at index 1 and rowId at index 2.
        _stmt.bindString(_argIndex, value);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, rowId);
        try {
          _this.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            _this.__db.setTransactionSuccessful();
          } finally {
            _this.__db.endTransaction();
          }
        } finally {
          _this.deleteByMesureAndCdNomStatement.d(_stmt);
        }
        return G.a;
      }
    }
  }
}
