/*
 * Saves a suspended toggleFavorite call: locals go in the L$ and Z$ fields and the resumed value
 * in result. invokeSuspend stores that value, sets label's sign bit and re-enters toggleFavorite
 * with null arguments and itself as continuation.
 */
package habitat.query;

import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao;
import com.jalvedex.app.data.local.entity.EspeceRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteSpeciesCoroutine extends ContinuationImpl {
    public EspecesFavoritesDao L$0;
    public EspeceRef L$1;
    public String L$2;
    public String L$3;
    public boolean Z$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FavoriteToggle.toggleFavorite(null, null, null, this);
    }

    public FavoriteSpeciesCoroutine(Continuation continuation) {
        super(continuation);
    }
}
