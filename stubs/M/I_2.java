// Stand-in for R8's name of androidx.compose.runtime.DisposableEffectResult (implementors define dispose()).
package M;

public interface I_2 extends androidx.compose.runtime.DisposableEffectResult {
}
