// Stand-in for R8's name of the Flow-to-State functions: u(stateFlow, composer) = StateFlow.collectAsState(),
// s(flow, initial, composer, changed) = Flow.collectAsState(initial); x(Class) = its KClass.
package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class g_2 {
    private g_2() {}

    public static State<?> u(StateFlow<?> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<?> s(Flow<?> flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState((Flow) flow, initial, null, composer, changed, 2);
    }

    /** x(type) = the Kotlin class of a Java class (Reflection.getOrCreateKotlinClass). */
    public static kotlin.reflect.KClass<?> x(Class<?> type) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
    }
}
