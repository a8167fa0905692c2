// Stand-in for R8's descriptive alias M.Composer of androidx.compose.runtime.Composer (Java callers); bridge.BridgeComposer is the one object behind it.
package M;

public interface Composer extends m_2 {
}
