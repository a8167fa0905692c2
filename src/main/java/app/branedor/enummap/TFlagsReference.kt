/*
 * Lets callers read and write FlagsHolderT's Int flags through an untyped mutable property
 * reference.
 */
package app.branedor.enummap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metadata.FlagsHolderT

class TFlagsReference(owner: Class<*>, name: String?, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val defaultValue: Int = 0

        init {
            TFlagsReference(FlagsHolderT::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
        }
    }

    override fun get(receiver: Any?): Any = (receiver as FlagsHolderT).flags

    /**
     * Doubles and Longs are narrowed by toInt, so 9.99 stores 9; non-Numbers throw
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FlagsHolderT).flags = (value as Number).toInt() }
}
