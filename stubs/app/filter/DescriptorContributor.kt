// Stand-in for descriptive aliases of kotlin-reflect's deserialization parts providers (DescriptorContributor: the app's own member set, which the real AdditionalClassPartsProvider doesn't match, over the real ClassDescriptor) and PlatformDependentDeclarationFilter (ClassInclusionFilter extends the real kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter: isFunctionAvailable hands on to shouldIncludeClass; DescriptorAnnotations' annotation name is the real PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME).
package app.filter

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import app.naming.FieldTag
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter

interface DescriptorContributor {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<Any>
    fun getContributedFunctions(name: FieldTag, classDescriptor: ClassDescriptor): Collection<Any>
    fun getContributedVariables(classDescriptor: ClassDescriptor): Collection<Any>
    fun getNestedClassifiers(classDescriptor: ClassDescriptor): Collection<Any>
}

interface ClassInclusionFilter : PlatformDependentDeclarationFilter {
    fun shouldIncludeClass(classDescriptor: ClassDescriptor, descriptor: Annotated): Boolean

    override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor) =
        shouldIncludeClass(classDescriptor, functionDescriptor)
}

object DescriptorAnnotations {
    /** The annotation that marks a platform-dependent declaration. */
    val ANNOTATION_NAME = PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME()
}
