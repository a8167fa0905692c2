// Stand-in for R8's name of kotlinx-datetime's HourDirective(padding): carries the real (package-private) directive.
package N6;

public final class r_2 {
    public final Object real;

    public r_2(O_2 padding) {
        real = P_2.directive("kotlinx.datetime.format.HourDirective", padding.real);
    }
}
