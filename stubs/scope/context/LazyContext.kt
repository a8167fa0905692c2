// Stand-in for a descriptive alias of kotlin-reflect's load.java.lazy.LazyJavaResolverContext (the context scope.composite.FieldTag's members take): the real type.
package scope.context

typealias LazyContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
