// Stand-in for R8's name of kotlinx-datetime's parser ParseError: a = position, b() = the message it builds.
package R6;

import kotlinx.datetime.internal.format.parser.ParseError;

public final class g_2 {
    public final int a;
    private final ParseError real;

    public g_2(ParseError real) {
        this.real = real;
        this.a = real.getPosition();
    }

    public Object b() {
        return real.getMessage().invoke();
    }
}
