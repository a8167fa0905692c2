// Stand-in for kotlin-reflect's resolve.jvm.SyntheticJavaPartsProvider under the name and members R8 gave its copy (what scope.composite.CompositeContributor, CompositeSyntheticJavaPartsProvider, implements): collectPackageParts = generateConstructors, collectFunctions = generateMethods, collectProperties = generateStaticFunctions, collectNestedClassifiers = generateNestedClass, functionNames = getMethodNames, propertyNames = getStaticFunctionNames, constructorNames = getNestedClassNames, transformProperty = modifyField; the types are the real kotlin-reflect ones.
package scope.composite

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.name.Name

interface FieldTag {
    fun collectPackageParts(thisDescriptor: ClassDescriptor, list: ArrayList<Any>, c: LazyJavaResolverContext)

    fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, list: ArrayList<Any>, c: LazyJavaResolverContext)

    fun collectProperties(thisDescriptor: ClassDescriptor, name: Name, list: MutableCollection<SimpleFunctionDescriptor>, c: LazyJavaResolverContext)

    fun collectNestedClassifiers(thisDescriptor: ClassDescriptor, name: Name, list: ArrayList<Any>, c: LazyJavaResolverContext)

    fun functionNames(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any>

    fun propertyNames(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any>

    fun constructorNames(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any>

    fun <Key> transformProperty(thisDescriptor: ClassDescriptor, propertyDescriptor: PropertyDescriptorImpl, c: LazyJavaResolverContext): PropertyDescriptorImpl
}
