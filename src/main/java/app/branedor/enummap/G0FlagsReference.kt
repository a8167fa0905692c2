/*
 * Mutable property reference over FlagsHolderG's Int flags: get boxes the value and set unboxes
 * it.
 */
package app.branedor.enummap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import metadata.FlagsHolderG

class G0FlagsReference(owner: Class<*>, name: String?, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        val defaultValue: Int = 0

        init {
            G0FlagsReference(FlagsHolderG::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
        }
    }

    override fun get(receiver: Any?): Any = (receiver as FlagsHolderG).flags

    /**
     * Any Number works, narrowed by toInt, so 300L stores 300; anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FlagsHolderG).flags = (value as Number).toInt() }
}
