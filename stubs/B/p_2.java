// Stand-in for R8's merged lambda class of foundation's rememberLazyListItemProviderLambda, kind 4: the list's interval
// content (LazyListIntervalContent) built from the latest content lambda the State holds.
package B;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class p_2 implements Function0<Object> {
    private final int kind;
    private final State<?> latestContent;

    public p_2(int kind, Object latestContent) {
        this.kind = kind;
        this.latestContent = (State<?>) latestContent;
    }

    @Override
    public Object invoke() {
        if (kind != 4) throw new IllegalStateException("B.p_2 kind " + kind);
        return new LazyListIntervalContent((Function1) latestContent.getValue());
    }
}
