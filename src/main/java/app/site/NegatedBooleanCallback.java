/*
 * Calls the callback with the opposite of value, but only when count is above zero: value true
 * with count 2 passes false, and count 0 does nothing.
 */
package app.site;

import core.Unit;
import functions.Function0;
import functions.Function1;

public final class NegatedBooleanCallback implements Function0 {
    public final int count;
    public final Function1 callback;
    public final boolean value;

    public NegatedBooleanCallback(int count, Function1 callback, boolean value) {
        this.count = count;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (this.count > 0) {
            Boolean negated = Boolean.valueOf(!this.value);
            this.callback.invoke(negated);
        }
        return Unit.INSTANCE;
    }
}
