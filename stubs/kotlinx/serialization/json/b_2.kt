// Stand-in for R8's name of kotlinx.serialization.json.JsonElement (Kotlin callers only): the real class.
package kotlinx.serialization.json

typealias b_2 = JsonElement
