// Stand-in for the alias compose.runtime.RecomposeScope of the ScopeUpdateScope returned by endRestartGroup(): field block = the restart lambda.
package compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Like M.w0_2: the block is read when the scope recomposes (bridge.BridgeComposer registers it). */
public class RecomposeScope implements ScopeUpdateScope {
    public Object block;
    @Override public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) { this.block = block; }
}
