// Stand-in for R8's name of androidx.compose.runtime.ScopeUpdateScope as returned by q_2.u() (endRestartGroup).
package M;

/** Decompiled code assigns the restart block to field d AFTER u() returns (Kotlin "scope.d = X(..)", Java
 *  "scope.d = new X(..)"). A field write can't be intercepted, so bridge.BridgeComposer.u() registers on the real
 *  ScopeUpdateScope a block that reads d when the scope recomposes. */
public class w0_2 {
    /** the restart block: a Function2 (composer, changed) */
    public Object d;
}
