/*
 * Mutable property reference to FlagsHolderO's flags; the companion builds one instance for shared
 * use.
 */
package app.branedor.enummap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metadata.FlagsHolderO

class OFlagsReference(owner: Class<*>, name: String?, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val instance: OFlagsReference = OFlagsReference(FlagsHolderO::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }

    override fun get(receiver: Any?): Any = (receiver as FlagsHolderO).flags

    /**
     * The receiver must be a FlagsHolderO and the value a Number, or ClassCastException follows.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FlagsHolderO).flags = (value as Number).toInt() }
}
