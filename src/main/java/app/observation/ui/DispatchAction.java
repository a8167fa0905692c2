/*
 * Runs exactly one of four callbacks when invoked, and hands each of them the stored string. The
 * flags are tested in the order primary, secondary, tertiary, whatever their order in the
 * constructor. When no flag is set, the four-argument fallback receives the string, Boolean.FALSE
 * twice and fallbackValue.
 */
package app.observation.ui;

import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function4;

public final class DispatchAction implements Function0 {
    public final String value;
    public final boolean secondaryFlag;
    public final boolean primaryFlag;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final boolean tertiaryFlag;
    public final Function1 onTertiary;
    public final Function4 onFallback;
    public final String fallbackValue;

    public DispatchAction(String value, boolean secondaryFlag, boolean primaryFlag, Function1 onPrimary, Function1 onSecondary, boolean tertiaryFlag, Function1 onTertiary, Function4 onFallback, String fallbackValue) {
        this.value = value;
        this.secondaryFlag = secondaryFlag;
        this.primaryFlag = primaryFlag;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.tertiaryFlag = tertiaryFlag;
        this.onTertiary = onTertiary;
        this.onFallback = onFallback;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object invoke() {
        String current = this.value;
        // Priority example: with primaryFlag false, secondaryFlag true and tertiaryFlag true, only
        // onSecondary runs. Only the callback for the branch taken has to be non-null.
        if (this.primaryFlag) {
            this.onPrimary.invoke(current);
        } else if (this.secondaryFlag) {
            this.onSecondary.invoke(current);
        } else if (this.tertiaryFlag) {
            this.onTertiary.invoke(current);
        } else {
            Boolean falseFlag = Boolean.FALSE;
            this.onFallback.invoke(current, falseFlag, falseFlag, this.fallbackValue);
        }
        return Unit.INSTANCE;
    }
}
