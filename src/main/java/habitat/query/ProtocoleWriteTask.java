/*
 * Writes one PointProtocole inside a transaction, with kind choosing the path: 0 passes the object
 * to dao.insertionAdapter.h, and any other value passes it to dao.updateAdapter.f. Both paths mark
 * the transaction successful only after that call returns, end the transaction in a finally block,
 * and return G.a.
 */
package habitat.query;

import com.jalvedex.app.data.local.entity.PointProtocole;

import java.util.concurrent.Callable;

import M4.G;
import androidx.room.x_2;

public final class ProtocoleWriteTask implements Callable<Object> {
  public final int kind;

  public final PointProtocoleDaoImpl dao;

  public final PointProtocole protocole;

  public ProtocoleWriteTask(final PointProtocoleDaoImpl dao, final PointProtocole protocole,
      final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.protocole = protocole;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return insertProtocole(this.dao, this.protocole);
      default:
        return updateProtocole(this.dao, this.protocole);
    }
  }

  private static kotlin.Unit insertProtocole(
      final PointProtocoleDaoImpl dao, final PointProtocole protocole) {
    final x_2 __db = dao.database;
    __db.beginTransaction();
    try {
      dao.insertionAdapter.h(protocole);
      // If h throws, setTransactionSuccessful is skipped and endTransaction still runs, with the
      // exception carried on to the caller.
      __db.setTransactionSuccessful();
      return G.a;
    } finally {
      __db.endTransaction();
    }
  }

  private static kotlin.Unit updateProtocole(
      final PointProtocoleDaoImpl dao, final PointProtocole protocole) {
    final x_2 __db = dao.database;
    __db.beginTransaction();
    try {
      dao.updateAdapter.f(protocole);
      // The same order applies here: if f throws, the success mark is skipped and endTransaction
      // still runs in the finally block.
      __db.setTransactionSuccessful();
      return G.a;
    } finally {
      __db.endTransaction();
    }
  }
}
