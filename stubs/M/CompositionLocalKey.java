// Stand-in for the alias M.CompositionLocalKey of androidx.compose.runtime.ProvidableCompositionLocal (= M.e1_2): a real composition local whose default is the current value of the real local it is made from.
package M;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

/** The app's R8 names type real locals as this class, and Java callers hand it to the real consume(): so it is a
 *  real ProvidableCompositionLocal (made as the runtime makes compositionLocalWithComputedDefaultOf), reading the
 *  local it stands for unless a value is provided for it directly. */
public class CompositionLocalKey extends ProvidableCompositionLocal<Object> {
    public final ProvidableCompositionLocal<Object> real;
    private final ValueHolder<Object> holder;

    @SuppressWarnings("unchecked")
    public CompositionLocalKey(ProvidableCompositionLocal<?> real) {
        super(() -> { throw new IllegalStateException("Unexpected call to default provider"); });
        this.real = (ProvidableCompositionLocal<Object>) real;
        this.holder = new ComputedValueHolder<>((CompositionLocalAccessorScope scope) -> scope.getCurrentValue(this.real));
    }

    @Override public ValueHolder<Object> getDefaultValueHolder$runtime_release() { return holder; }

    @Override public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
