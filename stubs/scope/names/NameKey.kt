// Stand-in for a descriptive alias of kotlin-reflect's name.Name (the name scope.composite.FieldTag's members generate for): the real type.
package scope.names

typealias NameKey = kotlin.reflect.jvm.internal.impl.name.Name
