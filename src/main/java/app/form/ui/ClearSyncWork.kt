package app.form.ui

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import app.data.DatabaseHolder

// Signs out (when an auth repository exists) and cancels the scheduled sync work
fun clearSyncWork(holder: DatabaseHolder?, context: Context): suspend CoroutineScope.() -> Unit = {
    holder?.authRepository?.signOut()
    WorkManager.getInstance(context).cancelUniqueWork("jalvedex_sync_periodic")
    WorkManager.getInstance(context).cancelUniqueWork("jalvedex_sync_once")
}
