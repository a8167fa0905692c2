package app.species.ui

import androidx.room.RoomDatabase
import dispatch.TransactionDispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * R8 merged the species-status composables and the DAOs' transaction-dispatcher lookup under this
 * name; the DAO half is here (the database's transaction dispatcher, as Room's generated code
 * takes it outside a transaction).
 */
object SpeciesStatusBase {
    @JvmStatic fun transactionDispatcher(db: RoomDatabase): CoroutineDispatcher = TransactionDispatchers.forDatabase(db)

    @JvmStatic fun getTransactionDispatcher(db: RoomDatabase): CoroutineDispatcher = TransactionDispatchers.forDatabase(db)
}
