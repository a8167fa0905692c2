// Stand-in for R8's name of kotlinx.serialization's ClassSerialDescriptorBuilder (wrapping the real one):
// b = element$default (annotations default to none; mask bit 8 means isOptional takes its default, false).
package W6;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    public final ClassSerialDescriptorBuilder real;

    public a_2(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    public static void b(a_2 builder, String elementName, SerialDescriptor descriptor, boolean isOptional, int mask) {
        builder.real.element(elementName, descriptor, Collections.emptyList(), (mask & 8) == 0 && isOptional);
    }
}
