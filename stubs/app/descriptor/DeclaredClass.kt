// Stand-in for a descriptive alias of kotlin-reflect's descriptors.ClassDescriptor: it is the real kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.
package app.descriptor

typealias DeclaredClass = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
