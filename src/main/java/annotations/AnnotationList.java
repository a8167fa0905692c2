/*
 * Annotation collection searchable by c_2 key, testable for one entry, or for emptiness.
 */
package annotations;

import T5.c_2;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface AnnotationList extends Iterable, KMappedMarker {
    Descriptor findAnnotation(c_2 fqName);
    boolean hasAnnotation(c_2 fqName);
    boolean isEmpty();
}
