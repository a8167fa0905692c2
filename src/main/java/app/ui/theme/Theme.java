package app.ui.theme;

import app.settings.ThemeMode;
import app.switches.SwitchDefaults;
import bridge.BridgeComposer;
import compose.internal.ComposableLambda;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * The app theme as the root calls it, with the composer passed in: AppTheme(themeMode, fontScale, dynamicColor,
 * content, composer, changed), the first commit's SwitchDefaults.SwitchContent around the content on a ThemeSurface.
 */
public final class Theme {
    private Theme() {}

    public static void AppTheme(ThemeMode themeMode, float fontScale, boolean dynamicColor, Object content, Object composer, int changed) {
        ComposableLambda surface = (ComposableLambda) U.b_2.c(-1536412745, new SurfaceBlock(content), composer);
        SwitchDefaults.SwitchContent(themeMode, fontScale, dynamicColor, surface, BridgeComposer.wrap(composer), changed);
    }

    /** Composes the content on a ThemeSurface; equal for the same content, so the remembered lambda stays valid. */
    static final class SurfaceBlock implements Function2<Object, Object, Object> {
        final Object content;

        SurfaceBlock(Object content) { this.content = content; }

        @Override public Object invoke(Object composer, Object changed) {
            ThemeSurfaceKt.ThemeSurface(content, BridgeComposer.unwrap(composer), 0);
            return kotlin.Unit.INSTANCE;
        }

        @Override public boolean equals(Object other) {
            return other instanceof SurfaceBlock && Objects.equals(((SurfaceBlock) other).content, content);
        }

        @Override public int hashCode() { return Objects.hashCode(content); }
    }
}
