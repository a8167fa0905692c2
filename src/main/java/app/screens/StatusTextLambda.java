/*
 * Fills one slot of the sync error dialog, chosen by kind when invoked: 0 draws an icon, 1 the
 * lastError text of the SyncStatus held in value, and any other kind the fixed title.
 */
package app.screens;

import J.C4_2;
import J.U1_2;
import M.q_2;
import M4.G;
import app.sync.SyncStatus;
import b5.n_2;

/**
 * The sync error dialog's slots; [kind] 0 = error icon, 1 = the error message of [value] (a
 * SyncStatus), else the title.
 */
public final class StatusTextLambda implements n_2 {
    public final int kind;
    public final Object value;

    public StatusTextLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object ui, Object changed) {
        q_2 composer = (q_2) ui;
        // When the low two bits of changed equal 2 and C() returns true, P() is called and the
        // slot returns before the switch, so no content call is made on that pass.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return G.a;
        }
        switch (kind) {
            case 0:
                U1_2.a(m7.l_2.E(), null, null, 0L, composer, 48, 12);
                break;
            case 1:
                // value must be a SyncStatus here; any other object fails the cast.
                C4_2.b(((SyncStatus) value).getLastError(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                break;
            default:
                C4_2.b("Erreur de synchronisation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
        }
        return G.a;
    }
}
