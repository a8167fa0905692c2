// Stand-in for R8's name of kotlinx-datetime's MinuteDirective(padding): carries the real (package-private) directive.
package N6;

public final class G {
    public final Object real;

    public G(O_2 padding) {
        real = P_2.directive("kotlinx.datetime.format.MinuteDirective", padding.real);
    }
}
