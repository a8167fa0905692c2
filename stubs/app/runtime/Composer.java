// Stand-in for the alias app.runtime.Composer of androidx.compose.runtime.Composer; bridge.BridgeComposer is the one object behind it.
package app.runtime;

public interface Composer extends M.m_2 {
}
