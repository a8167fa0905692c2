// Stand-in for R8's name of kotlinx-datetime's MinuteDirective(padding): carries the real (package-private) directive.
package N6;

import kotlinx.datetime.format.Padding;

public final class G {
    public final Object real;

    public G(Padding padding) {
        real = P_2.directive("kotlinx.datetime.format.MinuteDirective", padding);
    }
}
