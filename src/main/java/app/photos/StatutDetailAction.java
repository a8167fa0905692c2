/*
 * Defers one EspeceStatutBadges call until a Composer is supplied. It stores the code, both DAOs,
 * the query, the Y.q_2 value and the enabled flag for that call.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.statut.EspeceStatutBadgesKt;
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao;
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every kind takes the same EspeceStatutBadges call, because both branches are identical.
 */
public final class StatutDetailAction implements Function2 {
    /**
     * Read only to pick a branch. No value changes the arguments passed.
     */
    public final int kind;
    /**
     * Passed first to EspeceStatutBadges, ahead of the DAOs.
     */
    public final int code;
    public final EspeceStatutDao statutDao;
    public final EspeceStatutDetailDao statutDetailDao;
    public final String query;
    public final Y.q_2 callback;
    public final boolean enabled;
    /**
     * Forced odd before M.d.c0 in invoke, so level 0 and level 1 are both sent as M.d.c0(1).
     */
    public final int level;

    /**
     * Arguments arrive as (code, statutDao, statutDetailDao, query, callback, enabled, level,
     * kind), so kind is last and level second to last.
     */
    public StatutDetailAction(int i, EspeceStatutDao especeStatutDao, EspeceStatutDetailDao especeStatutDetailDao, String str, Y.q_2 modifier3, boolean z, int i2, int i3) {
        this.kind = i3;
        this.code = i;
        this.statutDao = especeStatutDao;
        this.statutDetailDao = especeStatutDetailDao;
        this.query = str;
        this.callback = modifier3;
        this.enabled = z;
        this.level = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the second argument must be a non-null Integer, or the call throws
        // before drawing. Its value is otherwise unused.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                ((Integer) obj2).getClass();
                int $changed = M.d.c0(this.level | 1);
                Composer composer = (Composer) obj;
                EspeceStatutDao especeStatutDao = this.statutDao;
                EspeceStatutDetailDao especeStatutDetailDao = this.statutDetailDao;
                String str = this.query;
                Y.q_2 modifier3 = this.callback;
                boolean z = this.enabled;
                // The Composer goes after enabled, and the derived integer comes last.
                EspeceStatutBadgesKt.EspeceStatutBadges(this.code, especeStatutDao, especeStatutDetailDao, str, modifier3, z, composer, $changed);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int $changed2 = M.d.c0(this.level | 1);
                Composer composer2 = (Composer) obj;
                EspeceStatutDao especeStatutDao2 = this.statutDao;
                EspeceStatutDetailDao especeStatutDetailDao2 = this.statutDetailDao;
                String str2 = this.query;
                Y.q_2 modifier32 = this.callback;
                boolean z2 = this.enabled;
                EspeceStatutBadgesKt.EspeceStatutBadges(this.code, especeStatutDao2, especeStatutDetailDao2, str2, modifier32, z2, composer2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
