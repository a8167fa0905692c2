// Stand-in for R8's name of androidx.compose.runtime.Composer (interface); bridge.BridgeComposer is the one object behind it.
package M;

/** Java, because Composer is a Kotlin sealed interface (Kotlin code outside compose-runtime may not implement it). */
public interface m_2 extends androidx.compose.runtime.Composer {
    /** skipToGroupEnd (called directly on m_2) */
    void P();
}
