// Stand-in for the alias app.runtime.ComposerImpl of androidx.compose.runtime.ComposerImpl; bridge.BridgeComposer is the one object behind it.
package app.runtime;

public abstract class ComposerImpl extends compose.runtime.ComposerImpl {
}
