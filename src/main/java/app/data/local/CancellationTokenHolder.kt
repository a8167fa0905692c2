package app.data.local

import com.google.android.gms.tasks.CancellationTokenSource

/**
 * Kind 4 holds a cancellation token for one Play Services request (LocationHelper): value is the
 * token handed to the request, and cancel() cancels it.
 */
class CancellationTokenHolder(val kind: Int) {
    private val source = CancellationTokenSource()

    val value: Any? get() = source.token

    /** The same token as the U2.o_2 that a U2.l_2 completion source takes. */
    @JvmField
    val completer: U2.o_2 = object : U2.o_2() {
        override fun isCancellationRequested() = source.token.isCancellationRequested
        override fun onCanceledRequested(listener: com.google.android.gms.tasks.OnTokenCanceledListener) =
            source.token.onCanceledRequested(listener)
    }

    fun cancel() = source.cancel()
}
