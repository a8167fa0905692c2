// Stand-in for R8's name of kotlinx-datetime's SecondDirective(padding): carries the real directive, which the
// library keeps package-private, so it is made through its constructor by reflection (directive(...), which the
// HourDirective and MinuteDirective stand-ins r_2 and G use too).
package N6;

import kotlinx.datetime.format.Padding;

public final class P_2 {
    public final Object real;

    public P_2(O_2 padding) {
        real = directive("kotlinx.datetime.format.SecondDirective", padding.real);
    }

    static Object directive(String className, Padding padding) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(Padding.class);
            constructor.setAccessible(true);
            return constructor.newInstance(padding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
