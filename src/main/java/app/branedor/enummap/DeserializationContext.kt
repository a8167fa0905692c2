/*
 * Keeps deserialization state as a chain of contexts: each maps type parameter ids to indices, and
 * withTypeParameters adds a child that shares the tables and falls back to its parent on lookup.
 */
package app.branedor.enummap

import defaults.BufferPoint
import deserialization.StringTable
import deserialization.TypeTable
import proto.BreedingCode
import state.SaveAndExit

class DeserializationContext(val strings: StringTable, val moduleDescriptor: SaveAndExit?, val typeTable: TypeTable?, val isRoot: Boolean, val parent: DeserializationContext?, val contextExtensions: List<*>) {
    /**
     * Holds only this level's ids; a child entry shadows a parent entry with the same id.
     */
    val typeParameterIndices: LinkedHashMap<Int, Int>
    val defaultTypes: List<*>

    init {
        this.typeParameterIndices = LinkedHashMap()
        this.defaultTypes = BufferPoint.defaultList()
    }

    // Looks the id up here first, then in the enclosing contexts.
    public fun findTypeParameterIndex(proto: Int): Int? {
        var result = typeParameterIndices[proto]
        if (result == null) {
            val p = parent
            if (p != null) {
                result = p.findTypeParameterIndex(proto)
            } else {
                result = null
            }
        }
        return result
    }

    public fun withTypeParameters(typeParameters: List<BreedingCode>): DeserializationContext {
        val ctx = DeserializationContext(strings, moduleDescriptor, typeTable, isRoot, this, contextExtensions)

        // A repeated id overwrites the earlier index. Example: the parent maps 7 to 0 and the
        // child adds 7 with index 2, so the child's lookup of 7 gives 2.
        for (typeParameter in typeParameters) {
            ctx.typeParameterIndices[typeParameter.id] = typeParameter.index
        }
        return ctx
    }
}
