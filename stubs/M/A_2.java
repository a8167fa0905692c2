// Stand-in for R8's name of androidx.compose.runtime.DynamicProvidableCompositionLocal: new A_2(policy, defaultFactory) = compositionLocalOf(policy, defaultFactory).
package M;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;

public class A_2 extends e1_2 {
    private final SnapshotMutationPolicy<Object> policy;

    @SuppressWarnings("unchecked")
    public A_2(Object policy, Object defaultFactory) {
        super(new DynamicProvidableCompositionLocal<>((SnapshotMutationPolicy<Object>) policy, (Function0<Object>) defaultFactory));
        this.policy = (SnapshotMutationPolicy<Object>) policy;
    }

    /** provided values are dynamic (held in a snapshot state), as DynamicProvidableCompositionLocal's */
    @Override public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, policy, null, null, true);
    }
}
