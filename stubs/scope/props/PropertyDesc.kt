// Stand-in for a descriptive alias of kotlin-reflect's descriptors.impl.PropertyDescriptorImpl (the field scope.composite.FieldTag's transformProperty, modifyField, hands back): the real type; the type parameter is the copy's own and stands for nothing in it.
package scope.props

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias PropertyDesc<Key> = kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
