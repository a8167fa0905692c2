// Stand-in for R8's name of the lazy list's measure policy (foundation's rememberLazyListMeasurePolicy lambda,
// LazyListKt$rememberLazyListMeasurePolicy$1$1, private to foundation): the real lambda, built for a vertical list
// with no horizontal arrangement or vertical alignment and no extra items beyond bounds; each measure is handed on to it.
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsContext;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class n_2 implements b5.n_2 {
    private final Function2 real;

    public n_2(x_2 state, PaddingValues contentPadding, boolean reverseLayout, Object itemProvider, c_2 layoutConfig,
               Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
               CoroutineScope coroutineScope, GraphicsContext graphicsContext) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.lazy.LazyListKt$rememberLazyListMeasurePolicy$1$1")
                    .getDeclaredConstructor(LazyListState.class, boolean.class, PaddingValues.class, boolean.class,
                            Function0.class, Arrangement.Vertical.class, Arrangement.Horizontal.class, boolean.class, int.class,
                            CoroutineScope.class, GraphicsContext.class, Alignment.Horizontal.class, Alignment.Vertical.class);
            c.setAccessible(true);
            this.real = (Function2) c.newInstance(state.real, true, contentPadding, reverseLayout, itemProvider,
                    verticalArrangement, null, layoutConfig != null, 0, coroutineScope, graphicsContext, horizontalAlignment, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) { return real.invoke(measureScope, constraints); }
}
