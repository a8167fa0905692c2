// Stand-in for R8's name of androidx.compose.runtime.ComposerImpl: obfuscated members and the fields P/O; bridge.BridgeComposer is the one concrete class.
package M;

import kotlin.jvm.functions.Function0;

/** Abstract: the one concrete class is bridge.BridgeComposer, which hands each member on to the real composer.
 *  Fields P (compositeKeyHash) and O (inserting) are instance fields because decompiled code reads them as
 *  fields; the bridge refreshes them after every call it forwards. Every composer alias is a supertype. */
public abstract class q_2 implements m_2, Composer, runtime.Composer, compose.runtime.Composer, app.runtime.Composer,
        app.compose.Composer {
    /** compositeKeyHash (compoundKeyHash) */
    public int P;
    /** inserting */
    public boolean O;

    public abstract boolean C();                 // getSkipping
    public abstract void P();                    // skipToGroupEnd
    public abstract void V(int key);             // startReplaceGroup
    public abstract void W(int key);             // startReplaceableGroup
    public abstract q_2 X(int key);              // startRestartGroup
    public abstract w0_2 u();                    // endRestartGroup
    public abstract void q(boolean node);        // false: endReplaceGroup, true: endNode
    public abstract Object L();                  // rememberedValue
    public abstract void f0(Object value);       // updateRememberedValue
    public abstract Object l(Object local);      // consume(CompositionLocal)
    public abstract boolean g(Object v);         // changed(Object)
    public abstract boolean i(Object v);         // changedInstance
    public abstract boolean h(boolean v);        // changed(Boolean)
    public abstract boolean e(int v);            // changed(Int)
    public abstract boolean d(float v);          // changed(Float)
    public abstract boolean f(long v);           // changed(Long)
    public abstract r0_2 n();                    // currentCompositionLocalMap
    public abstract void Z();                    // startReusableNode
    public abstract void m(Function0<?> factory);// createNode
    public abstract void i0();                   // useNode
    public abstract void R();                    // startDefaults
    public abstract boolean A();                 // defaultsInvalid
    public abstract void r();                    // endDefaults
}
