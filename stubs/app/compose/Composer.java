// Stand-in for the alias app.compose.Composer of androidx.compose.runtime.Composer; bridge.BridgeComposer is the one object behind it.
package app.compose;

public interface Composer extends M.m_2 {
}
