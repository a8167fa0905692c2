// Stand-in for a descriptive alias of androidx.compose.foundation.isSystemInDarkTheme under app.view: the current
// configuration's night mode, read through the composer.
package app.view;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import bridge.BridgeComposer;

public final class ViewHelper {
    private ViewHelper() {}

    public static boolean isDarkTheme(Object composer) {
        Configuration configuration = (Configuration) BridgeComposer.unwrap(composer)
                .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
