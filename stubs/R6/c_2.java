// Stand-in for R8's name of kotlinx-datetime's parser NumberConsumer: b = what it expects (e.g. "hour of day").
package R6;

import kotlinx.datetime.internal.format.parser.NumberConsumer;

public final class c_2 {
    public final String b;

    public c_2(NumberConsumer<?> real) {
        this.b = real.getWhatThisExpects();
    }
}
