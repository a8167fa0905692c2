// Stand-in for R8's name of kotlinx-datetime's FractionalSecondDirective with its defaults: the real directive
// FractionalSecondDirective(1, 9) (one to nine digits, its default NO_EXTRA_ZEROS).
package N6;

import kotlinx.datetime.format.FractionalSecondDirective;

public final class q_2 {
    public final Object real = new FractionalSecondDirective(1, 9, FractionalSecondDirective.Companion.getNO_EXTRA_ZEROS());
}
