/*
 * Adapts CommonComposables.OptionRow to a function that takes a composer and an integer. Each call
 * passes the captured label, enabled flag, callback, modifier, text, visibility flag and icon
 * block, and the integer is ignored.
 */
package app.photos;

import app.common.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedTextContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 callback;
    public final Y.q_2 modifier;
    public final String text;
    public final boolean isVisible;
    /**
     * A content block passed through as OptionRow's seventh argument.
     */
    public final U.a_2 icon;
    /**
     * Forwarded with the lowest bit set, so 0 becomes 1 and 1 stays 1.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int modifierFlags;

    public ThemedTextContent(String label, boolean enabled, Function0 callback, Y.q_2 modifier, String text, boolean isVisible, U.a_2 icon, int flags, int modifierFlags) {
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.text = text;
        this.isVisible = isVisible;
        this.icon = icon;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.m_2 composer = (M.m_2) p0;
        ((Number) p1).intValue();
        CommonComposables.OptionRow(this.label, this.enabled, this.callback, this.modifier, this.text, this.isVisible, this.icon, composer, M.d.c0(this.flags | 1), this.modifierFlags);
        return Unit.INSTANCE;
    }
}
