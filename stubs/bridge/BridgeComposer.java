// Stand-in glue for androidx.compose.runtime.ComposerImpl: the one composer object that obfuscated code receives (every composer name is a supertype); hands every member on to the real composer.
package bridge;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The one wrapper: implements androidx.compose.runtime.Composer by forwarding every member to the real composer,
 * and carries the obfuscated members of M.q_2 / M.ComposerImpl (and so is an M.m_2 and M.Composer too).
 * Written in Java because Composer is a Kotlin sealed interface.
 */
public final class BridgeComposer extends app.compose.ComposerImpl {
    public final androidx.compose.runtime.Composer real;

    private BridgeComposer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** Wrap a composer handed out by real Compose before giving it to obfuscated code. A fresh wrapper each time
     *  (no shared cache: P/O are mutable mirrors, and compositions may run on more than one thread). */
    public static BridgeComposer wrap(Object composer) {
        if (composer instanceof BridgeComposer) { BridgeComposer b = (BridgeComposer) composer; b.sync(); return b; }
        // A real composer gets a new wrapper on every call, so wrapping one composer twice gives
        // two distinct objects. Real Compose hands out a single ComposerImpl instance. An object
        // that is already a wrapper is returned as it is, after its P and O mirrors are refreshed.
        return new BridgeComposer((androidx.compose.runtime.Composer) composer);
    }

    /** The real composer behind a wrapper (or the argument itself). */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        return composer instanceof BridgeComposer ? ((BridgeComposer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    /** refresh the field mirrors P (compositeKeyHash) and O (inserting) */
    private void sync() {
        P = real.getCompoundKeyHash();
        O = real.getInserting();
    }

    // ---------------------------------------------------------------- obfuscated members (M.q_2)
    @Override public boolean C() { return real.getSkipping(); }
    @Override public void P() { real.skipToGroupEnd(); sync(); }
    @Override public void V(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void W(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public M.q_2 X(int key) { real.startRestartGroup(key); sync(); return this; }
    /**
     * Real endRestartGroup returns the scope object itself, or null when the group needs none.
     * This returns a fresh M.w0_2 instead, and the real scope's block is bound to it through
     * RestartBlock. Whatever is later stored in its d is what runs on recomposition.
     */
    @Override public M.w0_2 u() {
        ScopeUpdateScope s = real.endRestartGroup();
        sync();
        if (s == null) return null;
        M.w0_2 w = new M.w0_2();
        s.updateScope(new RestartBlock(w));
        return w;
    }
    @Override public void q(boolean node) { if (node) real.endNode(); else real.endReplaceGroup(); sync(); }
    @Override public Object L() { return real.rememberedValue(); }
    @Override public void f0(Object value) { real.updateRememberedValue(value); }
    @SuppressWarnings("unchecked")
    @Override public Object l(Object local) { return real.consume((CompositionLocal<Object>) local); }
    @Override public boolean g(Object v) { return real.changed(v); }
    @Override public boolean i(Object v) { return real.changedInstance(v); }
    @Override public boolean h(boolean v) { return real.changed(v); }
    @Override public boolean e(int v) { return real.changed(v); }
    @Override public boolean d(float v) { return real.changed(v); }
    @Override public boolean f(long v) { return real.changed(v); }
    @Override public M.r0_2 n() { return new M.r0_2(real.getCurrentCompositionLocalMap()); }
    @Override public void Z() { real.startReusableNode(); sync(); }
    @Override public void m(Function0<?> factory) { real.createNode(factory); sync(); }
    @Override public void i0() { real.useNode(); sync(); }
    @Override public void R() { real.startDefaults(); sync(); }
    @Override public boolean A() { return real.getDefaultsInvalid(); }
    @Override public void r() { real.endDefaults(); sync(); }

    /** What the real RecomposeScopeImpl holds: reads w.d only when the scope is recomposed, and hands the decompiled
     *  restart lambda a wrapped composer. */
    static final class RestartBlock implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
        private final Object scope;
        RestartBlock(Object scope) { this.scope = scope; }
        @SuppressWarnings("unchecked")
        @Override public Unit invoke(androidx.compose.runtime.Composer c, Integer changed) {
            Object block = scope instanceof M.w0_2 ? ((M.w0_2) scope).d : ((compose.runtime.RecomposeScope) scope).block;
            if (block == null) throw new IllegalStateException("restart scope returned by u() but its d was never set");
            ((Function2<Object, Object, Object>) block).invoke(wrap(c), changed);
            return Unit.INSTANCE;
        }
    }

    // ---------------------------------------------------------------- androidx.compose.runtime.Composer
    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /** returns the wrapper (the real one returns itself), so code that does c = c.startRestartGroup(k) stays wrapped */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    /** returns a scope whose block (set by updateScope or written to field block) runs with a wrapped composer */
    @Override public compose.runtime.RecomposeScope endRestartGroup() {
        ScopeUpdateScope s = real.endRestartGroup();
        sync();
        if (s == null) return null;
        compose.runtime.RecomposeScope w = new compose.runtime.RecomposeScope();
        s.updateScope(new RestartBlock(w));
        return w;
    }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
