// Stand-in for a descriptive alias of kotlin-reflect's descriptors.annotations.Annotated (its annotations read by hasAnnotation(fqName)): it is the real kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated.
package app.annotations

typealias Annotated = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
