// Stand-in for R8's descriptive alias M.ComposerImpl of androidx.compose.runtime.ComposerImpl (Java callers mix real and obfuscated member names); bridge.BridgeComposer is the one object behind it.
package M;

public abstract class ComposerImpl extends q_2 {
}
