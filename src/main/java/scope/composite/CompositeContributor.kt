package scope.composite

import scope.context.LazyContext
import scope.descriptors.ClassOwner
import scope.names.NameKey
import scope.packages.PackageOwner
import scope.props.PropertyDesc
import scope.protos.ProtoInfo

// No contributors are registered, so every call delegates to an empty list.
class CompositeContributor : FieldTag {

    /**
     * Each collect method iterates an empty list, so the passed list is never changed.
     */
    override fun collectPackageParts(
        thisDescriptor: ClassOwner,
        list: ArrayList<Any>,
        c: LazyContext
    ) {
        emptyList<FieldTag>().forEach {
            it.collectPackageParts(thisDescriptor, list, c)
        }
    }

    override fun collectFunctions(
        thisDescriptor: ClassOwner,
        name: NameKey,
        list: ArrayList<Any>,
        c: LazyContext
    ) {
        emptyList<FieldTag>().forEach {
            it.collectFunctions(thisDescriptor, name, list, c)
        }
    }

    override fun collectProperties(
        thisDescriptor: ClassOwner,
        name: NameKey,
        list: ProtoInfo,
        c: LazyContext
    ) {
        emptyList<FieldTag>().forEach {
            it.collectProperties(thisDescriptor, name, list, c)
        }
    }

    override fun collectNestedClassifiers(
        thisDescriptor: PackageOwner,
        name: NameKey,
        list: ArrayList<Any>,
        c: LazyContext
    ) {
        emptyList<FieldTag>().forEach {
            it.collectNestedClassifiers(thisDescriptor, name, list, c)
        }
    }

    /**
     * Returns a new empty list on every call, so callers may modify it freely.
     */
    override fun functionNames(
        thisDescriptor: ClassOwner,
        c: LazyContext
    ): ArrayList<Any> {
        val result = ArrayList<Any>()

        emptyList<FieldTag>().forEach {
            result.addAll(it.functionNames(thisDescriptor, c))
        }

        return result
    }

    override fun propertyNames(
        thisDescriptor: ClassOwner,
        c: LazyContext
    ): ArrayList<Any> {
        val result = ArrayList<Any>()

        emptyList<FieldTag>().forEach {
            result.addAll(it.propertyNames(thisDescriptor, c))
        }

        return result
    }

    override fun constructorNames(
        thisDescriptor: PackageOwner,
        c: LazyContext
    ): ArrayList<Any> {
        val result = ArrayList<Any>()

        emptyList<FieldTag>().forEach {
            result.addAll(it.constructorNames(thisDescriptor, c))
        }

        return result
    }

    override fun <Key> transformProperty(
        thisDescriptor: ClassOwner,
        propertyDescriptor: PropertyDesc<Key>,
        c: LazyContext
    ): PropertyDesc<Key> {
        // With nothing to apply, the descriptor passed in is returned as is.
        var current = propertyDescriptor
        emptyList<FieldTag>().forEach {
            current = it.transformProperty<Key>(thisDescriptor, current, c)
        }
        return current
    }
}
