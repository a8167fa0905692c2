/*
 * Exposes FlagsHolderA's Int flags as a mutable property reference, with one shared instance held
 * in the companion.
 */
package app.branedor.enummap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metadata.FlagsHolderA

class A0FlagsReference(owner: Class<*>, name: String?, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val instance: A0FlagsReference = A0FlagsReference(FlagsHolderA::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }

    override fun get(receiver: Any?): Any = (receiver as FlagsHolderA).flags

    /**
     * Any Number is narrowed with toInt, so 2.7 stores 2; any other value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FlagsHolderA).flags = (value as Number).toInt() }
}
