// Stand-in for R8's name of kotlinx-datetime's Padding: ZERO is the real Padding.ZERO.
package N6;

import kotlinx.datetime.format.Padding;

public final class O_2 {
    public static final Padding ZERO = Padding.ZERO;

    private O_2() {}
}
