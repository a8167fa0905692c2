// Stand-in for R8's name of androidx.compose.foundation.DarkThemeKt: q(composer) = isSystemInDarkTheme().
package h;

public final class d {
    private d() {}

    public static boolean q(Object composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(bridge.BridgeComposer.unwrap(composer), 0);
    }
}
