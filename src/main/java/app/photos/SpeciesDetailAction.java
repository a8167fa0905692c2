/*
 * Defers one SpeciesSearchList call. The constructor stores its arguments in fields, and invoke
 * forwards them with the supplied Composer and two derived integers. Nothing else is computed, so
 * each field's type must keep matching the SpeciesSearchList parameter it feeds.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import com.jalvedex.app.data.local.db.dao.EspeceRefDao;
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao;
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao;
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao;
import com.jalvedex.app.data.local.entity.EspeceRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one SpeciesSearchList call, so the call can be rerun with a new
 * Composer. Fields stay fixed after construction.
 */
public final class SpeciesDetailAction implements Function2 {
    public final EspeceRefDao speciesDao;
    public final EspecesFavoritesDao favoritesDao;
    public final Function1 config;
    public final Y.q_2 callback;
    public final String code;
    public final String label;
    public final EspeceRef ref;
    public final EspeceStatutDao statutDao;
    public final EspeceStatutDetailDao statutDetailDao;
    public final String region;
    public final String zone;
    public final boolean enabled;
    /**
     * count and offset are not list positions here. invoke passes each through M.d.c0 as one of
     * the two integers after the Composer.
     */
    public final int count;
    public final int offset;
    /**
     * Passed unchanged as the final argument of SpeciesSearchList.
     */
    public final int limit;

    /**
     * Parameter order matches the field order, and the Y.q_2 argument lands in callback.
     */
    public SpeciesDetailAction(EspeceRefDao especeRefDao, EspecesFavoritesDao especesFavoritesDao, Function1 function1, Y.q_2 modifier3, String str, String str2, EspeceRef especeRef, EspeceStatutDao especeStatutDao, EspeceStatutDetailDao especeStatutDetailDao, String str3, String str4, boolean z, int i, int i2, int i3) {
        this.speciesDao = especeRefDao;
        this.favoritesDao = especesFavoritesDao;
        this.config = function1;
        this.callback = modifier3;
        this.code = str;
        this.label = str2;
        this.ref = especeRef;
        this.statutDao = especeStatutDao;
        this.statutDetailDao = especeStatutDetailDao;
        this.region = str3;
        this.zone = str4;
        this.enabled = z;
        this.count = i;
        this.offset = i2;
        this.limit = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only count gets its low bit forced, so count 6 becomes M.d.c0(7), while offset 6 stays
        // M.d.c0(6).
        int $changed = M.d.c0(this.count | 1);
        int $changed2 = M.d.c0(this.offset);
        EspeceRefDao especeRefDao = this.speciesDao;
        EspecesFavoritesDao especesFavoritesDao = this.favoritesDao;
        Function1 function1 = this.config;
        Y.q_2 modifier3 = this.callback;
        String str = this.code;
        String str2 = this.label;
        EspeceRef especeRef = this.ref;
        EspeceStatutDao especeStatutDao = this.statutDao;
        EspeceStatutDetailDao especeStatutDetailDao = this.statutDetailDao;
        String str3 = this.region;
        String str4 = this.zone;
        boolean z = this.enabled;
        int i = this.limit;
        // Arguments keep constructor order, with the Composer inserted after enabled and the three
        // integers last.
        SpeciesListContent2.SpeciesSearchList(especeRefDao, especesFavoritesDao, function1, modifier3, str, str2, especeRef, especeStatutDao, especeStatutDetailDao, str3, str4, z, (Composer) obj, $changed, $changed2, i);
        return Unit.INSTANCE;
    }
}
