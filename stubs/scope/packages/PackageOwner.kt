// Stand-in for a second descriptive alias of kotlin-reflect's descriptors.ClassDescriptor (the owner of nested classes in scope.composite.FieldTag's collectNestedClassifiers / constructorNames): the real type.
package scope.packages

typealias PackageOwner = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
