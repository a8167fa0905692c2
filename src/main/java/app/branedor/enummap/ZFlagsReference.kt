/*
 * Mutable property reference giving untyped get and set access to FlagsHolderZ's Int flags.
 */
package app.branedor.enummap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metadata.FlagsHolderZ

class ZFlagsReference(owner: Class<*>, name: String?, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val defaultValue: Int = 0

        init {
            ZFlagsReference(FlagsHolderZ::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
        }
    }

    override fun get(receiver: Any?): Any = (receiver as FlagsHolderZ).flags

    /**
     * Both the receiver cast and the Number cast throw ClassCastException on mismatched input;
     * toInt narrows wider numbers.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FlagsHolderZ).flags = (value as Number).toInt() }
}
