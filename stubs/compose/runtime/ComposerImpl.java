// Stand-in for the alias compose.runtime.ComposerImpl of androidx.compose.runtime.ComposerImpl; bridge.BridgeComposer is the one object behind it.
package compose.runtime;

public abstract class ComposerImpl extends runtime.ComposerImpl {
    /** the scope handed back here takes its restart lambda in field block */
    @Override public abstract RecomposeScope endRestartGroup();
}
