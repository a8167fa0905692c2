package app.ui.theme;

import app.settings.ThemeMode;
import app.switches.SwitchDefaults;
import bridge.BridgeComposer;
import compose.internal.ComposableLambda;

/**
 * The app theme as the root calls it, with the composer passed in: AppTheme(themeMode, fontScale, dynamicColor,
 * content, composer, changed), the first commit's SwitchDefaults.SwitchContent.
 */
public final class Theme {
    private Theme() {}

    public static void AppTheme(ThemeMode themeMode, float fontScale, boolean dynamicColor, Object content, Object composer, int changed) {
        SwitchDefaults.SwitchContent(themeMode, fontScale, dynamicColor, (ComposableLambda) content, BridgeComposer.wrap(composer), changed);
    }
}
