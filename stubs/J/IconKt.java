// Stand-in for a descriptive alias of J.U1_2 (material3 Icon): a(7 args) = Icon.
package J;

public final class IconKt extends U1_2 {
    private IconKt() {}
}
