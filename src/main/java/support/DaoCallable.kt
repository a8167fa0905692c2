package support

/** Empties vigiechiro_referentiel in a transaction: DeleteAllCallable's kind 8. */
typealias DaoCallable = app.data.local.DeleteAllCallable
