package app.data.local

import com.google.android.gms.tasks.CancellationTokenSource

/**
 * Kind 4 holds a cancellation token for one Play Services request (LocationHelper): value is the
 * token handed to the request, and cancel() cancels it.
 */
class CancellationTokenHolder(val kind: Int) {
    private val source = CancellationTokenSource()

    val value: Any? get() = source.token

    fun cancel() = source.cancel()
}
