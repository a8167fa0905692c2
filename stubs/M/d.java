// Stand-in for R8's merged runtime facade (SnapshotStateKt, Updater, RecomposeScopeImplKt, EffectsKt, CompositionLocalKt, ComposerKt): each member hands on to the real function.
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import bridge.BridgeComposer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d {
    private d() {}

    /** mutableStateOf(value, policy); typed as the alias at the bottom of the MutableState chain, so that every
     *  alias (f0_2, M.MutableState, runtime.MutableState ...) takes it */
    public static app.compose.MutableState<Object> P(Object value, Object policy) {
        return new StateImpl(value, (SnapshotMutationPolicy<Object>) policy);
    }

    /** mutableIntStateOf(value) */
    public static k0_2 N(int value) { return new k0_2(value); }

    /** mutableLongStateOf(value) */
    public static androidx.compose.runtime.MutableLongState O(long value) {
        return androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** Updater.set(value, setter): apply the setter to the current node when inserting or the value changed */
    public static void Y(Object composer, Object setter, Object value) {
        if (value instanceof r0_2) value = ((r0_2) value).real;
        Composer c = BridgeComposer.unwrap(composer);   // the body of the inline Updater.set
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) setter);
        }
    }

    /** updateChangedFlags */
    public static int c0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block) */
    public static void e(Object composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, BridgeComposer.unwrap(composer), 0);
    }

    /** LaunchedEffect(*keys, block) */
    public static void h(Object[] keys, Object block, Object composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, BridgeComposer.unwrap(composer), 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer) (inlined rememberCoroutineScope) */
    public static kotlinx.coroutines.CoroutineScope B(Object composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, BridgeComposer.unwrap(composer));
    }

    /** rememberUpdatedState(value) */
    public static androidx.compose.runtime.State U(Object value, Object composer) {
        return SnapshotStateKt.rememberUpdatedState(value, BridgeComposer.unwrap(composer), 0);
    }

    /** derivedStateOf(policy, calculation) */
    public static androidx.compose.runtime.State F(Object policy, Object calculation) {
        return SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy) policy, (Function0) calculation);
    }

    /** CompositionLocalProvider(*values, content) */
    public static void b(Object[] values, Object content, Object composer, int changed) {
        ProvidedValue[] real = new ProvidedValue[values.length];
        for (int k = 0; k < values.length; k++) real[k] = v0_2.unwrap(values[k]);
        CompositionLocalKt.CompositionLocalProvider(real, (Function2) content, BridgeComposer.unwrap(composer), changed);
    }

    /** composeRuntimeError(message) */
    public static Void b0(String message) {
        return androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
    }
}
