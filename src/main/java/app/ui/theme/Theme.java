package app.ui.theme;

import app.settings.ThemeMode;
import bridge.BridgeComposer;
import kotlin.jvm.functions.Function2;

/**
 * The app theme as the root calls it, with the composer passed in: AppTheme(themeMode, largeText,
 * dynamicColor, content, composer, changed).
 */
public final class Theme {
    private Theme() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AppTheme(ThemeMode themeMode, boolean largeText, boolean dynamicColor, Object content, Object composer, int changed) {
        AppThemeContentKt.AppThemeContent(themeMode, largeText, dynamicColor, (Function2) content, BridgeComposer.unwrap(composer), changed);
    }
}
