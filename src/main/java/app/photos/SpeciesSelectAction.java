/*
 * Defers one of two composable calls until a Composer is supplied. Kinds 0 and 1 draw a species
 * icon from an EspeceRef, and any other kind draws a duration field from a String and a Function1.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.ui.icons.AppIcons;
import app.ui.screens2.SessionScreens;
import com.jalvedex.app.data.local.entity.EspeceRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpeciesSelectAction implements Function2 {
    public final int kind;
    /**
     * item and payload are untyped because their types depend on kind. A non-null value of the
     * wrong type throws ClassCastException in invoke.
     */
    public final Object item;
    public final Object payload;
    public final boolean flag;
    public final int level;

    /**
     * Arguments arrive as (item, payload, flag, level, kind).
     */
    public SpeciesSelectAction(Object obj, Object obj2, boolean z, int i, int i2) {
        this.kind = i2;
        this.item = obj;
        this.payload = obj2;
        this.flag = z;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Each branch forces the low bit of level before M.d.c0, so level 2 is passed as
                // M.d.c0(3).
                int $changed = M.d.c0(this.level | 1);
                Y.q_2 modifier3 = (Y.q_2) this.payload;
                boolean z = this.flag;
                AppIcons.showSpeciesIcon((EspeceRef) this.item, modifier3, z, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                int $changed2 = M.d.c0(this.level | 1);
                Y.q_2 modifier32 = (Y.q_2) this.payload;
                boolean z2 = this.flag;
                AppIcons.showSpeciesIcon((EspeceRef) this.item, modifier32, z2, composer, $changed2);
                return Unit.INSTANCE;
            default:
                int $changed3 = M.d.c0(this.level | 1);
                SessionScreens.durationField((String) this.item, (Function1) this.payload, this.flag, composer, $changed3);
                return Unit.INSTANCE;
        }
    }
}
