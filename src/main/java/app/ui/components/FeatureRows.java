package app.ui.components;

import androidx.compose.ui.graphics.vector.ImageVector;
import bridge.BridgeComposer;

/** A feature line of the welcome screen, as the decompiled code calls it (composer passed in). */
public final class FeatureRows {
    private FeatureRows() {}

    public static void featureRow(l0.d icon, String text, Object composer, int changed) {
        FeatureRowKt.FeatureRow((ImageVector) icon.real(), text, BridgeComposer.unwrap(composer), changed);
    }
}
