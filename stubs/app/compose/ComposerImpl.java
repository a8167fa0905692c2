// Stand-in for the alias app.compose.ComposerImpl of androidx.compose.runtime.ComposerImpl; bridge.BridgeComposer is the one object behind it.
package app.compose;

public abstract class ComposerImpl extends app.runtime.ComposerImpl {
}
