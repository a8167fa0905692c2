/*
 * Wraps one of two SessionScreens composables as a two-argument callback that receives a composer
 * and a change value. The constructor used decides which one: the id, onChange, name order sets
 * variant 1, and the id, name, onChange order sets variant 0. invoke switches on that variant and
 * forwards the captured fields.
 */
package app.project.ui;

import app.ui.screens2.SessionScreens;

public final class ActionDispatcher implements b5.Function2 {

    /**
     * Set only by the two constructors, to 0 or 1; 0 selects selectableField, and every other
     * value falls to the searchableSelector branch.
     */
    public final int variant;

    public final String id;

    public final String name;

    public final b5.Function1 onChange;

    public final boolean flag;

    public final int changed;

    public ActionDispatcher(String id, b5.Function1 onChange, String name, boolean flag, int changed) {
        this.variant = 1;
        this.id = id;
        this.onChange = onChange;
        this.name = name;
        this.flag = flag;
        this.changed = changed;
    }

    public ActionDispatcher(String id, String name, b5.Function1 onChange, boolean flag, int changed) {
        this.variant = 0;
        this.id = id;
        this.name = name;
        this.onChange = onChange;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                M.Composer composer = (M.Composer) composerArg;
                ((Number) changedArg).intValue();
                String id = this.id;
                String name = this.name;
                b5.Function1 onChange = this.onChange;
                boolean flag = this.flag;
                int changed = this.changed;
                // The stored change value has its lowest bit forced on before M.d.c0 sees it, so 6
                // becomes 7 and 7 stays 7.
                int changedFlags = M.d.c0(changed | 1);
                // The argument order differs from the constructors': change flags and composer
                // come first, then onChange, id, name and flag.
                SessionScreens.selectableField(changedFlags, composer, onChange, id, name, flag);
                return M4.Unit.a;
            }
            default: {
                M.Composer composer = (M.Composer) composerArg;
                ((Number) changedArg).intValue();
                String id = this.id;
                b5.Function1 onChange = this.onChange;
                boolean flag = this.flag;
                int changed = this.changed;
                int changedFlags = M.d.c0(changed | 1);
                SessionScreens.searchableSelector(changedFlags, composer, onChange, id, this.name, flag);
                return M4.Unit.a;
            }
        }
    }
}
