// Stand-in for kotlin-reflect's resolve.jvm.SyntheticJavaPartsProvider under the name and members R8 gave its copy (what scope.composite.CompositeContributor, CompositeSyntheticJavaPartsProvider, implements): collectPackageParts = generateConstructors, collectFunctions = generateMethods, collectProperties = generateStaticFunctions, collectNestedClassifiers = generateNestedClass, functionNames = getMethodNames, propertyNames = getStaticFunctionNames, constructorNames = getNestedClassNames, transformProperty = modifyField; the types are the real kotlin-reflect ones (scope.* type aliases).
package scope.composite

import scope.context.LazyContext
import scope.descriptors.ClassOwner
import scope.names.NameKey
import scope.packages.PackageOwner
import scope.props.PropertyDesc
import scope.protos.ProtoInfo

interface FieldTag {
    fun collectPackageParts(thisDescriptor: ClassOwner, list: ArrayList<Any>, c: LazyContext)

    fun collectFunctions(thisDescriptor: ClassOwner, name: NameKey, list: ArrayList<Any>, c: LazyContext)

    fun collectProperties(thisDescriptor: ClassOwner, name: NameKey, list: ProtoInfo, c: LazyContext)

    fun collectNestedClassifiers(thisDescriptor: PackageOwner, name: NameKey, list: ArrayList<Any>, c: LazyContext)

    fun functionNames(thisDescriptor: ClassOwner, c: LazyContext): ArrayList<Any>

    fun propertyNames(thisDescriptor: ClassOwner, c: LazyContext): ArrayList<Any>

    fun constructorNames(thisDescriptor: PackageOwner, c: LazyContext): ArrayList<Any>

    fun <Key> transformProperty(thisDescriptor: ClassOwner, propertyDescriptor: PropertyDesc<Key>, c: LazyContext): PropertyDesc<Key>
}
