// Stand-ins for descriptive aliases of kotlinx.serialization.json.internal's JsonNamesMap helpers: registerName = putOrThrow, resolveNamingStrategy = namingStrategy(descriptor, json).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package naming

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

fun registerName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    val entity = if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
    if (name in map) {
        // Throws a plain SerializationException, while kotlinx.serialization throws its internal
        // JsonException subclass; a catch of SerializationException sees both.
        throw kotlinx.serialization.SerializationException(
            "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names " +
                "for $entity ${descriptor.getElementName(map.getValue(name))} in $descriptor")
    }
    map[name] = index
}

fun resolveNamingStrategy(json: Json, descriptor: SerialDescriptor): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
