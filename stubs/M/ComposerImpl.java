// Stand-in for R8's descriptive alias M.ComposerImpl of androidx.compose.runtime.ComposerImpl (Java callers mix real and obfuscated member names); bridge.BridgeComposer is the one object behind it.
package M;

public abstract class ComposerImpl extends q_2 {
    /** consume(local) with a stand-in local (M.e1_2 ...): consumes the real one */
    public Object consume(CompositionLocalKey local) { return l(local); }
}
