// Stand-in for R8's name of kotlinx-datetime's Padding: each constant carries the real Padding (real).
package N6;

import kotlinx.datetime.format.Padding;

public enum O_2 {
    NONE(Padding.NONE), ZERO(Padding.ZERO), SPACE(Padding.SPACE);

    public final Padding real;

    O_2(Padding real) {
        this.real = real;
    }
}
