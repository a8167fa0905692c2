/*
 * Reads and writes FlagsHolderC's Int flags through property-reference get and set, casting the
 * untyped receiver first.
 */
package app.branedor.enummap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metadata.FlagsHolderC

class C0FlagsReference(owner: Class<*>, name: String?, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val defaultValue: Int = 0

        init {
            C0FlagsReference(FlagsHolderC::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
        }
    }

    override fun get(receiver: Any?): Any = (receiver as FlagsHolderC).flags

    /**
     * A receiver of another type or a non-Number value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FlagsHolderC).flags = (value as Number).toInt() }
}
