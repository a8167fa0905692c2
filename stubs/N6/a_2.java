// Stand-in for R8's name of kotlinx-datetime's AbstractDateTimeFormat: a DateTimeFormat handing each call on to
// the real format it wraps.
package N6;

import kotlinx.datetime.format.DateTimeFormat;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class a_2 implements DateTimeFormat {
    private final DateTimeFormat real;

    protected a_2(DateTimeFormat real) {
        this.real = real;
    }

    @Override
    public String format(Object value) {
        return real.format(value);
    }

    @Override
    public Appendable formatTo(Appendable appendable, Object value) {
        return real.formatTo(appendable, value);
    }

    @Override
    public Object parse(CharSequence input) {
        return real.parse(input);
    }

    @Override
    public Object parseOrNull(CharSequence input) {
        return real.parseOrNull(input);
    }
}
