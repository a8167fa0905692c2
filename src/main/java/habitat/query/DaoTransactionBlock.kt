package habitat.query

import app.keys.deleteAndInsertAll

/** Bloc suspendu qui applique deleteAndInsertAll à la liste reçue. */
class DaoTransactionBlock(
    private val db: ItemsStore,
    private val items: List<Any>,
) {
    /**
     * The operator lets an instance be called like a function; the list passes through unchanged,
     * even when empty.
     */
    suspend operator fun invoke() {
        db.deleteAndInsertAll(items)
    }
}
