package app.photos;

import java.util.List;

/**
 * Holds the items list and the call result for loadFavorites while it is suspended.
 */
public final class ItemsContinuation extends S4.c_2 {
    public List items;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        // The nulls are placeholders. The call reads its state back from this object.
        return SpeciesListContent2.loadFavorites(null, null, null, this);
    }

    public ItemsContinuation(Q4.c_2 continuation) {
        super(continuation);
    }
}
