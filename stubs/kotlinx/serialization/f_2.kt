// Stand-in for R8's name of SealedClassSerializer's descriptor-builder lambda (f_2(serializer, 0)): adds the real serializer's descriptor elements ("type", "value") to the builder.
package kotlinx.serialization

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

@OptIn(ExperimentalSerializationApi::class)
class f_2(private val serializer: g_2, id: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val descriptor = serializer.real.descriptor
        for (i in 0 until descriptor.elementsCount) {
            builder.element(descriptor.getElementName(i), descriptor.getElementDescriptor(i),
                descriptor.getElementAnnotations(i), descriptor.isElementOptional(i))
        }
    }
}
