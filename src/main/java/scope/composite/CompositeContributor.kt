/*
 * Implements every FieldTag hook by iterating over a list of FieldTag delegates. Collector methods
 * pass the same arguments and output list to each delegate, and name methods concatenate the
 * delegates' results into a new list. transformProperty threads the descriptor through each
 * delegate in turn. With the list empty, collectors leave their list unchanged, name methods
 * return an empty new list, and transformProperty returns its input.
 */
package scope.composite

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.name.Name

// No contributors are registered, so every call delegates to an empty list.
class CompositeContributor : FieldTag {

    override fun collectPackageParts(
        thisDescriptor: ClassDescriptor,
        list: ArrayList<Any>,
        c: LazyJavaResolverContext
    ) {
        // Each delegate appends to the caller's list in place, and nothing is returned.
        emptyList<FieldTag>().forEach {
            it.collectPackageParts(thisDescriptor, list, c)
        }
    }

    override fun collectFunctions(
        thisDescriptor: ClassDescriptor,
        name: Name,
        list: ArrayList<Any>,
        c: LazyJavaResolverContext
    ) {
        emptyList<FieldTag>().forEach {
            it.collectFunctions(thisDescriptor, name, list, c)
        }
    }

    override fun collectProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        list: MutableCollection<SimpleFunctionDescriptor>,
        c: LazyJavaResolverContext
    ) {
        emptyList<FieldTag>().forEach {
            it.collectProperties(thisDescriptor, name, list, c)
        }
    }

    override fun collectNestedClassifiers(
        thisDescriptor: ClassDescriptor,
        name: Name,
        list: ArrayList<Any>,
        c: LazyJavaResolverContext
    ) {
        emptyList<FieldTag>().forEach {
            it.collectNestedClassifiers(thisDescriptor, name, list, c)
        }
    }

    override fun functionNames(
        thisDescriptor: ClassDescriptor,
        c: LazyJavaResolverContext
    ): ArrayList<Any> {
        // A fresh list is built on every call, so a caller can change the result without affecting
        // later calls.
        val result = ArrayList<Any>()

        emptyList<FieldTag>().forEach {
            result.addAll(it.functionNames(thisDescriptor, c))
        }

        return result
    }

    override fun propertyNames(
        thisDescriptor: ClassDescriptor,
        c: LazyJavaResolverContext
    ): ArrayList<Any> {
        val result = ArrayList<Any>()

        emptyList<FieldTag>().forEach {
            result.addAll(it.propertyNames(thisDescriptor, c))
        }

        return result
    }

    override fun constructorNames(
        thisDescriptor: ClassDescriptor,
        c: LazyJavaResolverContext
    ): ArrayList<Any> {
        val result = ArrayList<Any>()

        emptyList<FieldTag>().forEach {
            result.addAll(it.constructorNames(thisDescriptor, c))
        }

        return result
    }

    /**
     * Key is only forwarded to each delegate's transformProperty, and this method does not
     * otherwise use it.
     */
    override fun <Key> transformProperty(
        thisDescriptor: ClassDescriptor,
        propertyDescriptor: PropertyDescriptorImpl,
        c: LazyJavaResolverContext
    ): PropertyDescriptorImpl {
        var current = propertyDescriptor
        // Each delegate receives the previous delegate's output, so order matters: with delegates
        // A then B, the result is B(A(input)).
        emptyList<FieldTag>().forEach {
            current = it.transformProperty<Key>(thisDescriptor, current, c)
        }
        return current
    }
}
