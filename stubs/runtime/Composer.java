// Stand-in for the alias runtime.Composer of androidx.compose.runtime.Composer; bridge.BridgeComposer is the one object behind it.
package runtime;

public interface Composer extends M.m_2 {
}
