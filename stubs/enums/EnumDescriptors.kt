// Stand-ins for descriptive aliases of kotlinx.serialization's enum internals (internal in the library, so written
// out here): GeneratedDescriptor = PluginGeneratedSerialDescriptor (elements added by name), EnumElementsDescriptor =
// EnumDescriptor (kind ENUM, each element an OBJECT), EnumValuesSerializer = EnumSerializer's name and values.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class,
    kotlinx.serialization.SealedSerializationApi::class)

package enums

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

open class GeneratedDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override val kind: SerialKind get() = StructureKind.CLASS
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME else it }
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    /**
     * Every element gets a fresh OBJECT descriptor here, unlike the library's generated
     * descriptor, which uses each element's own serializer.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}

class EnumElementsDescriptor(name: String, elementsCount: Int) : GeneratedDescriptor(name, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM
}

/**
 * Only holds a name and values, unlike the library's EnumSerializer, which is a KSerializer.
 */
class EnumValuesSerializer(serialName: String, @JvmField val values: Array<out Enum<*>>)
