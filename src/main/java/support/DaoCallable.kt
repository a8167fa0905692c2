package support

import habitat.query.VigiechiroReferentielDao_Impl
import java.util.concurrent.Callable

/** Empties vigiechiro_referentiel ([kind] 8) in a transaction. */
class DaoCallable(@Suppress("UNUSED_PARAMETER") kind: Int, private val dao: VigiechiroReferentielDao_Impl) : Callable<Unit> {
  override fun call() {
    val shared = dao.__statementOfVigiechiroReferentiel
    val _stmt = shared.acquire()
    try {
      dao.__db.runInTransaction { _stmt.executeUpdateDelete() }
    } finally {
      shared.release(_stmt)
    }
  }
}
