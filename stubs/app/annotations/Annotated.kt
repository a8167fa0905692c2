// Stand-in for descriptive aliases of kotlin-reflect's descriptors.annotations.Annotated and Annotations (hasAnnotation(fqName)): they are the real kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated and Annotations.
package app.annotations

typealias Annotated = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

typealias Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
