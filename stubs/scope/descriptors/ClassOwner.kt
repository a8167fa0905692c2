// Stand-in for a descriptive alias of kotlin-reflect's descriptors.ClassDescriptor (the class scope.composite.FieldTag's members generate parts for): the real type.
package scope.descriptors

typealias ClassOwner = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
