/*
 * Supplies a descriptor contributor that contributes no constructors, functions, variables or
 * nested classifiers, and decides class inclusion from its integer kind: kind 1 accepts every
 * class, and any other kind rejects classes annotated with DescriptorAnnotations.ANNOTATION_NAME.
 */
package app.filter

import app.naming.FieldTag
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

internal class DescriptorFilter(val kind: Int) : DescriptorContributor, ClassInclusionFilter {
    override fun getConstructors(classDescriptor: ClassDescriptor) = emptyList<Any>()
    override fun getContributedFunctions(
        name: FieldTag,
        classDescriptor: ClassDescriptor
    ) = emptyList<Any>()

    override fun getContributedVariables(classDescriptor: ClassDescriptor) = emptyList<Any>()
    override fun getNestedClassifiers(classDescriptor: ClassDescriptor) = emptyList<Any>()
    override fun shouldIncludeClass(classDescriptor: ClassDescriptor, descriptor: Annotated) = when (kind) {
        1 -> true
        else -> !descriptor.annotations.hasAnnotation(DescriptorAnnotations.ANNOTATION_NAME)
    }

    companion object {
        val ANNOTATION_FILTER = DescriptorFilter(0)
        val ACCEPT_ALL = DescriptorFilter(1)
        /**
         * Kind 2 falls into the else branch, so NO_OP filters classes exactly as ANNOTATION_FILTER
         * does.
         */
        val NO_OP = DescriptorFilter(2)
    }
}
