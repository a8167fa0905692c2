// Stand-in for R8's name of kotlinx.serialization.SealedClassSerializer: wraps the real serializer (its descriptor is what f_2 builds from).
package kotlinx.serialization

class g_2(@JvmField val real: KSerializer<*>)
