// Stand-in for the alias M.DisposableEffectResult of androidx.compose.runtime.DisposableEffectResult (= M.I_2).
package M;

public interface DisposableEffectResult extends I_2 {
}
