/*
 * Routes one incoming value to a setter chosen by kind, and always returns M4.G.a. Kinds 0 and 1
 * write an int straight into target, while every other kind forwards the value and target to one
 * of six ReleveComposablesKt cover setters. Kind 1 expects a Float and every other kind an
 * Integer; the wrong boxed type throws ClassCastException.
 */
package app.photos;

import app.ui.releve.ReleveComposablesKt;

public final class IntCallback implements b5.k_2 {
    public final int kind;
    public final M.d0_2 target;

    public IntCallback(int kind, M.d0_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 cast target to M.k0_2 and call h, so they need target to be of
                    // that type.
                    int intValue = (Integer) value;
                    ((M.k0_2) target).h(intValue);
                    return M4.G.a;
                }
            case 1:
                {
                    // The int cast truncates toward zero: 2.9f gives 2 and -1.5f gives -1.
                    int index = (int) ((Float) value).floatValue();
                    ((M.k0_2) target).h(index);
                    return M4.G.a;
                }
            case 2:
                // Kinds 2 to 26 fall into five blocks of five setters, each keeping the order
                // herb, shrub, tree, moss, litter, bare with one setter left out: 2 to 6 leave out
                // bare, 7 to 11 herb, 12 to 16 shrub, 17 to 21 tree, and 22 to 26 moss. Kinds 27
                // and 28 restart at herb and shrub. Changing one case changes only that index, so
                // callers must keep using the same numbers.
                ReleveComposablesKt.setHerbCover((Integer) value, target);
                return M4.G.a;
            case 3:
                ReleveComposablesKt.setShrubCover((Integer) value, target);
                return M4.G.a;
            case 4:
                ReleveComposablesKt.setTreeCover((Integer) value, target);
                return M4.G.a;
            case 5:
                ReleveComposablesKt.setMossCover((Integer) value, target);
                return M4.G.a;
            case 6:
                ReleveComposablesKt.setLitterCover((Integer) value, target);
                return M4.G.a;
            case 7:
                ReleveComposablesKt.setShrubCover((Integer) value, target);
                return M4.G.a;
            case 8:
                ReleveComposablesKt.setTreeCover((Integer) value, target);
                return M4.G.a;
            case 9:
                ReleveComposablesKt.setMossCover((Integer) value, target);
                return M4.G.a;
            case 10:
                ReleveComposablesKt.setLitterCover((Integer) value, target);
                return M4.G.a;
            case 11:
                ReleveComposablesKt.setBareCover((Integer) value, target);
                return M4.G.a;
            case 12:
                ReleveComposablesKt.setHerbCover((Integer) value, target);
                return M4.G.a;
            case 13:
                ReleveComposablesKt.setTreeCover((Integer) value, target);
                return M4.G.a;
            case 14:
                ReleveComposablesKt.setMossCover((Integer) value, target);
                return M4.G.a;
            case 15:
                ReleveComposablesKt.setLitterCover((Integer) value, target);
                return M4.G.a;
            case 16:
                ReleveComposablesKt.setBareCover((Integer) value, target);
                return M4.G.a;
            case 17:
                ReleveComposablesKt.setHerbCover((Integer) value, target);
                return M4.G.a;
            case 18:
                ReleveComposablesKt.setShrubCover((Integer) value, target);
                return M4.G.a;
            case 19:
                ReleveComposablesKt.setMossCover((Integer) value, target);
                return M4.G.a;
            case 20:
                ReleveComposablesKt.setLitterCover((Integer) value, target);
                return M4.G.a;
            case 21:
                ReleveComposablesKt.setBareCover((Integer) value, target);
                return M4.G.a;
            case 22:
                ReleveComposablesKt.setHerbCover((Integer) value, target);
                return M4.G.a;
            case 23:
                ReleveComposablesKt.setShrubCover((Integer) value, target);
                return M4.G.a;
            case 24:
                ReleveComposablesKt.setTreeCover((Integer) value, target);
                return M4.G.a;
            case 25:
                ReleveComposablesKt.setLitterCover((Integer) value, target);
                return M4.G.a;
            case 26:
                ReleveComposablesKt.setBareCover((Integer) value, target);
                return M4.G.a;
            case 27:
                ReleveComposablesKt.setHerbCover((Integer) value, target);
                return M4.G.a;
            case 28:
                ReleveComposablesKt.setShrubCover((Integer) value, target);
                return M4.G.a;
            // Kind 29 and any value outside 0 to 28, such as -1 or 40, call setTreeCover.
            default:
                ReleveComposablesKt.setTreeCover((Integer) value, target);
                return M4.G.a;
        }
    }
}
