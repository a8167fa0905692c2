/*
 * Holds the items list, keys set and last result while searchSpecies is suspended; invokeSuspend
 * stores the result and re-enters searchSpecies with this object as its continuation.
 */
package app.photos;

import java.util.List;
import java.util.Set;

public final class SetContinuation extends S4.c_2 {
    public List items;
    public Set keys;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return SpeciesListContent2.searchSpecies(null, null, null, null, this);
    }

    public SetContinuation(Q4.c_2 continuation) {
        super(continuation);
    }
}
