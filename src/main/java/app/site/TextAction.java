/*
 * Holds name, unit, amount and flags, and on invoke passes them with the Composer to
 * SiteScreens.InfoRow.
 */
package app.site;

import M.Composer;
import M4.Unit;
import b5.Function2;

public final class TextAction implements Function2 {
    public final String name;
    public final String unit;
    public final long amount;
    public final int flags;

    /**
     * The constructor takes flags, amount, name and unit, an order that differs from InfoRow's
     * order of name, unit and amount.
     */
    public TextAction(int flags, long amount, String name, String unit) {
        this.name = name;
        this.unit = unit;
        this.amount = amount;
        this.flags = flags;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = M.d.c0(this.flags | 1);
        SiteScreens.InfoRow(name, unit, amount, composer, changed);
        return Unit.a;
    }
}
