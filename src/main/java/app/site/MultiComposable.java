/*
 * Compose-style lambda that redraws one of three full screens, chosen by kind, from values
 * captured in shared, loosely typed fields. Each constructor sets its own kind and stores its
 * arguments into those fields in its own layout. invoke casts the fields back and passes them to
 * ComposeHelpers.AireScreen, ComposeScreens.InventaireScreen or MapScreensKt.SiteFormScreen,
 * always in the order its constructor took them. A field filled with a different type than its
 * branch casts to throws ClassCastException.
 */
package app.site;

import M.m_2;
import app.data.DatabaseHolder;
import app.map.screens.MapScreensKt;
import app.ui.ComposeHelpers;
import app.ui.screens2.ComposeScreens;
import b5.a_2;
import b5.k_2;
import b5.n_2;

public final class MultiComposable implements n_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke sends 2, and any other value, to the
     * default branch.
     */
    public final int kind;
    /**
     * first, second, third, onSelect and onClose mean different things per kind; for example under
     * kind 2, onSelect holds the site name and onClose the address.
     */
    public final Object first;
    public final Object second;
    public final M4.e_2 third;
    public final Object onSelect;
    public final Object onClose;
    public final a_2 onAction;
    public final a_2 onConfirm;
    public final int flags;
    /**
     * The repository is the one value every kind passes to its screen.
     */
    public final DatabaseHolder repository;

    public MultiComposable(DatabaseHolder repository, k_2 onSelect, a_2 onAction,
                               k_2 onClose, a_2 onConfirm, a_2 third,
                               k_2 first, a_2 second, int flags) {
        this.kind = 0;
        this.repository = repository;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        // The parameter named third is stored in field second and the parameter named second in
        // field third; case 0 reads them back crossed the same way, so AireScreen receives them in
        // the constructor's order.
        this.second = third;
        this.first = first;
        this.third = second;
        this.flags = flags;
    }

    // kind == 1
    public MultiComposable(String title, DatabaseHolder repository, n_2 items, a_2 onAction,
                               k_2 onSelect, k_2 onClose, n_2 grid,
                               a_2 onConfirm, int flags) {
        // The title goes into first and the grid into third; case 1 casts them back to String and
        // n_2.
        this.kind = 1;
        this.first = title;
        this.repository = repository;
        this.second = items;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.third = grid;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    public MultiComposable(String name, String address, DatabaseHolder repository,
                               Double longitude1, Double latitude, n_2 map, a_2 onAction,
                               a_2 onConfirm, int flags) {
        // Name and address are stored in onSelect and onClose, and longitude and latitude in first
        // and second; the default branch casts them back to String and Double, in that order.
        this.kind = 2;
        this.onSelect = name;
        this.onClose = address;
        this.repository = repository;
        this.first = longitude1;
        this.second = latitude;
        this.third = map;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        switch (kind) {
            case 0: {
                ((Number) changedArg).intValue();
                // Like the other branches, this reads changedArg only for the cast; the changed
                // value is flags with bit 1 set, passed through M.d.c0.
                int changed = M.d.c0(flags | 1);
                ComposeHelpers.AireScreen(
                        repository,
                        (k_2) onSelect,
                        (a_2) onAction,
                        (k_2) onClose,
                        (a_2) onConfirm,
                        (a_2) second,
                        (k_2) first,
                        (a_2) third,
                        composer,
                        changed
                );
                return M4.G.a;
            }
            case 1: {
                ((Number) changedArg).intValue();
                int changed = M.d.c0(flags | 1);
                ComposeScreens.InventaireScreen(
                        (String) first,
                        repository,
                        (n_2) second,
                        (a_2) onAction,
                        (k_2) onSelect,
                        (k_2) onClose,
                        (n_2) third,
                        (a_2) onConfirm,
                        composer,
                        changed
                );
                return M4.G.a;
            }
            default: {
                ((Number) changedArg).intValue();
                int changed = M.d.c0(flags | 1);
                MapScreensKt.SiteFormScreen(
                        (String) onSelect,
                        (String) onClose,
                        repository,
                        (Double) first,
                        (Double) second,
                        (n_2) third,
                        (a_2) onAction,
                        (a_2) onConfirm,
                        composer,
                        changed
                );
                return M4.G.a;
            }
        }
    }
}
