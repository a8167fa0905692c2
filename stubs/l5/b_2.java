// Stand-in for R8's name of kotlin-reflect's lambda that lists a member in "not resolved" errors (w: the member rendered by DescriptorRenderer.DEBUG_TEXT, " | ", its JVM signature from RuntimeTypeMapper), handing on to the real kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer and kotlin.reflect.jvm.internal.RuntimeTypeMapper.
package l5;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

public final class b_2 implements Function1<Object, CharSequence> {
    public static final b_2 w = new b_2();

    @Override
    public CharSequence invoke(Object member) {
        FunctionDescriptor descriptor = (FunctionDescriptor) member;
        return DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " + RuntimeTypeMapper.INSTANCE.mapSignature(descriptor).asString();
    }
}
