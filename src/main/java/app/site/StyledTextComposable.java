/*
 * Repeats one AppUtilsKt.toggleRow call with the captured text, size, timeout, enabled flag, click
 * callback and modifier each time it is invoked with a composer.
 */
package app.site;

import core.Unit;
import functions.Function1;
import functions.Function2;
import runtime.ComposeUtil;
import runtime.Composer;
import ui.Modifier;
import app.keys.AppUtilsKt;

public final class StyledTextComposable implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int size;
    public final String text;
    public final long timeoutMs;

    public StyledTextComposable(String text, int size, long timeoutMs, boolean enabled, Function1 onClick, Modifier modifier, int flags) {
        this.text = text;
        this.size = size;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed mask passed to invoke is only cast; the flags passed on are the captured
        // ones with bit 0 set, so 2 becomes 3, then run through updateChangedFlags.
        int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
        Function1 onClick = this.onClick;
        Modifier modifier = this.modifier;
        AppUtilsKt.toggleRow(this.text, this.size, this.timeoutMs, this.enabled, onClick, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
