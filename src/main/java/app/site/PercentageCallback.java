/*
 * Passes the current text and the percentage to the listener when invoked, but only if percent is
 * non-null and enabled is true. The text is read from textState at call time, so with text "Hedge"
 * and percent 40.0 the listener gets ("Hedge", 40.0) even if the text changed after construction.
 */
package app.site;

import core.Unit;
import functions.Function0;
import functions.Function2;
import runtime.MutableState;

public final class PercentageCallback implements Function0 {
    public final boolean enabled;
    public final Function2 listener;
    public final Double percent;
    public final MutableState textState;

    public PercentageCallback(Double percent, boolean enabled, Function2 listener, MutableState textState) {
        this.percent = percent;
        this.enabled = enabled;
        this.listener = listener;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        Double percent = this.percent;
        if (percent != null) {
            double percentValue = percent.doubleValue();
            if (this.enabled) {
                this.listener.invoke((String) this.textState.getValue(), Double.valueOf(percentValue));
            }
        }
        return Unit.INSTANCE;
    }
}
