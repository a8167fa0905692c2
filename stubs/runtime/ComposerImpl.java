// Stand-in for the alias runtime.ComposerImpl of androidx.compose.runtime.ComposerImpl; bridge.BridgeComposer is the one object behind it.
package runtime;

public abstract class ComposerImpl extends M.ComposerImpl {
}
