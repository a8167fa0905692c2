// Stand-in for R8's merged lambda class of foundation's rememberLazyListItemProviderLambda, kind 16: the list's item
// provider (foundation's LazyListItemProviderImpl, private to it) over the current interval content, keyed by the
// state's nearest range, as the real lambda builds it.
package B;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0<Object> {
    private final State<?> intervalContentState;
    private final int kind;
    private final w.x_2 state;

    public h_2(Object intervalContentState, int kind, w.x_2 state) {
        this.intervalContentState = (State<?>) intervalContentState;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind != 16) throw new IllegalStateException("B.h_2 kind " + kind);
        LazyListIntervalContent content = (LazyListIntervalContent) intervalContentState.getValue();
        LazyLayoutKeyIndexMap keys = new NearestRangeKeyIndexMap(state.real.getNearestRange$foundation_release(), content);
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl").getDeclaredConstructor(
                    LazyListState.class, LazyListIntervalContent.class, LazyItemScopeImpl.class, LazyLayoutKeyIndexMap.class);
            c.setAccessible(true);
            return c.newInstance(state.real, content, new LazyItemScopeImpl(), keys);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
