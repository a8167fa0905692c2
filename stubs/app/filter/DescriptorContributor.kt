// Stand-in for descriptive aliases of kotlin-reflect's deserialization.AdditionalClassPartsProvider (DescriptorContributor) and PlatformDependentDeclarationFilter (ClassInclusionFilter, with its annotation name in DescriptorAnnotations); kotlin-reflect is not served here, so they are the interfaces the app's copies implement.
package app.filter

import app.annotations.Annotated
import app.descriptor.DeclaredClass
import app.naming.FieldTag

interface DescriptorContributor {
    fun getConstructors(classDescriptor: DeclaredClass): Collection<Any>
    fun getContributedFunctions(name: FieldTag, classDescriptor: DeclaredClass): Collection<Any>
    fun getContributedVariables(classDescriptor: DeclaredClass): Collection<Any>
    fun getNestedClassifiers(classDescriptor: DeclaredClass): Collection<Any>
}

interface ClassInclusionFilter {
    fun shouldIncludeClass(classDescriptor: DeclaredClass, descriptor: Annotated): Boolean
}

object DescriptorAnnotations {
    /** The annotation that marks a platform-dependent declaration. */
    val ANNOTATION_NAME = T5.c_2("kotlin.internal.PlatformDependent")
}
