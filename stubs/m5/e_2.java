// Stand-in for R8's name of kotlin-reflect's annotation-instance toString entry lambda (calls.AnnotationConstructorCallerKt: m turns one entry of an annotation's values into "name=value", an array shown by its contents), written from its caller, DispatchedCall's "@Name(a=1, b=[x, y])".
package m5;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Map.Entry<?, ?>, CharSequence> {
    public static final e_2 m = new e_2();

    @Override
    public CharSequence invoke(Map.Entry<?, ?> entry) {
        Object value = entry.getValue();
        String text;
        if (value instanceof boolean[]) text = Arrays.toString((boolean[]) value);
        else if (value instanceof char[]) text = Arrays.toString((char[]) value);
        else if (value instanceof byte[]) text = Arrays.toString((byte[]) value);
        else if (value instanceof short[]) text = Arrays.toString((short[]) value);
        else if (value instanceof int[]) text = Arrays.toString((int[]) value);
        else if (value instanceof float[]) text = Arrays.toString((float[]) value);
        else if (value instanceof long[]) text = Arrays.toString((long[]) value);
        else if (value instanceof double[]) text = Arrays.toString((double[]) value);
        else if (value instanceof Object[]) text = Arrays.toString((Object[]) value);
        else text = String.valueOf(value);
        return entry.getKey() + "=" + text;
    }
}
