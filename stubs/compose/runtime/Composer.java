// Stand-in for the alias compose.runtime.Composer of androidx.compose.runtime.Composer; bridge.BridgeComposer is the one object behind it.
package compose.runtime;

public interface Composer extends M.m_2 {
}
