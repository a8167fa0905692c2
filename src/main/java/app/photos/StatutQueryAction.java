/*
 * Defers one of two composable calls until a Composer is supplied. The first constructor sets up
 * kinds 0 to 2, which draw an EspeceStatutCard from the code, both DAOs, the query and the Y.q_2
 * value. The second constructor fixes kind 3, which draws a SectionHeader instead.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.ui.components.SectionHeaderKt;
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao;
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import statut.EspeceStatutCardKt;

public final class StatutQueryAction implements Function2 {
    public final int kind;
    public final int code;
    /**
     * Typed Object because it holds an EspeceStatutDao for kinds 0 to 2 and a String for kind 3.
     * statutDetailDao likewise holds a DAO or a Function0.
     */
    public final Object statutDao;
    public final Object statutDetailDao;
    public final String query;
    public final Y.q_2 callback;
    public final int level;

    /**
     * kind comes from the last argument. Passing 3 or more here sends the DAO objects to the
     * SectionHeader branch, whose String cast then throws for a non-null DAO.
     */
    public StatutQueryAction(int i, EspeceStatutDao especeStatutDao, EspeceStatutDetailDao especeStatutDetailDao, String str, Y.q_2 modifier3, int i2, int i3) {
        this.kind = i3;
        this.code = i;
        this.statutDao = especeStatutDao;
        this.statutDetailDao = especeStatutDetailDao;
        this.query = str;
        this.callback = modifier3;
        this.level = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                ((Integer) obj2).getClass();
                int i = M.d.c0(this.level | 1);
                Composer composer = (Composer) obj;
                String str = this.query;
                Y.q_2 modifier3 = this.callback;
                // Both branches pass M.d.c0(level | 1) and then a trailing 0.
                EspeceStatutCardKt.EspeceStatutCard(this.code, (EspeceStatutDao) this.statutDao, (EspeceStatutDetailDao) this.statutDetailDao, str, modifier3, composer, i, 0);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int i2 = M.d.c0(this.level | 1);
                Composer composer2 = (Composer) obj;
                String str2 = this.query;
                String str3 = (String) this.statutDao;
                Function0 function0 = (Function0) this.statutDetailDao;
                Y.q_2 modifier32 = this.callback;
                // The second constructor's str2 and function0 come back out of the reused fields
                // here, cast to their real types.
                SectionHeaderKt.SectionHeader(str2, str3, this.code, function0, modifier32, composer2, i2, 0);
                return Unit.INSTANCE;
        }
    }

    public StatutQueryAction(String str, String str2, int i, Function0 function0, Y.q_2 modifier3, int i2) {
        this.kind = 3;
        this.query = str;
        this.statutDao = str2;
        this.code = i;
        this.statutDetailDao = function0;
        this.callback = modifier3;
        this.level = i2;
    }
}
