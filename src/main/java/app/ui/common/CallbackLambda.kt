package app.ui.common

/** Click actions handing a captured value on; kind 5 hands [value] to [callback]. */
class CallbackLambda(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val callback: Function1<*, *>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (callback as (Any?) -> Any?).invoke(value)
        return Unit
    }
}
