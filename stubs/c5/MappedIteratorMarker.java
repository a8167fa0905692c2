// Stand-in for a descriptive alias of kotlin.jvm.internal.markers.KMappedMarker: an interface extending the real one.
package c5;

public interface MappedIteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
