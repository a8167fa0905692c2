package calls

/** Empties the habitat reference in a transaction: DeleteAllCallable's kind 5. */
typealias DaoCall = app.data.local.DeleteAllCallable

/** Inserts a batch into the habitat reference in a transaction: DaoCallable's kind 13. */
typealias DaoListCall = app.data.local.DaoCallable

/** Soft delete of a Branedor section: SoftDeleteCallable's kind 9 (deleted_at and updated_at take the instant or its ISO text). */
typealias DaoArgsCall = app.data.local.SoftDeleteCallable
