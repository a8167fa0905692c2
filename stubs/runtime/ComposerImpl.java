// Stand-in for the alias runtime.ComposerImpl of androidx.compose.runtime.ComposerImpl (and the names its callers use on it); bridge.BridgeComposer is the one object behind it.
package runtime;

public abstract class ComposerImpl extends M.ComposerImpl {
    /** getSkipping */
    public boolean isSkipping() { return getSkipping(); }
    /** ComposerImpl.end(isNode): endNode when true, else the end of the open group (= q) */
    public void end(boolean node) { q(node); }
    /** = end(isNode) */
    public void endGroup(boolean node) { q(node); }
    /** changed(Double) */
    public boolean changedDouble(double value) { return changed(value); }
    /** changed(Int) */
    public boolean changedInt(int value) { return changed(value); }
    /** currentCompositionLocalMap (the real map) */
    public androidx.compose.runtime.CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
}
