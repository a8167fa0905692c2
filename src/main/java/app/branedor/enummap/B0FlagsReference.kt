/*
 * Exposes FlagsHolderB's Int flags as a mutable property reference; get returns the boxed Int of
 * the cast receiver.
 */
package app.branedor.enummap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metadata.FlagsHolderB

class B0FlagsReference(owner: Class<*>, name: String?, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val defaultValue: Int = 0

        init {
            B0FlagsReference(FlagsHolderB::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
        }
    }

    override fun get(receiver: Any?): Any = (receiver as FlagsHolderB).flags

    /**
     * Accepts any Number and stores its toInt, so 5L stores 5; a non-Number throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FlagsHolderB).flags = (value as Number).toInt() }
}
