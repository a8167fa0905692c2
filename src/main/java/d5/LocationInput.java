/*
 * Forwards each argument of locationInput to LocationCaptureButton. The composer is first
 * unwrapped through BridgeComposer, and the callback and modifier are cast to the types that
 * function takes.
 */
package d5;

import app.ui.location.LocationCaptureButtonKt;
import kotlin.jvm.functions.Function3;

/** The "Ma position" input (LocationCaptureButton) under the name its decompiled callers use. */
public final class LocationInput {
    private LocationInput() {}

    @SuppressWarnings("unchecked")
    public static void locationInput(Function3<?, ?, ?, ?> onLocation, Object modifier, boolean enabled, Object composer,
                                     int changed, int defaults) {
        LocationCaptureButtonKt.LocationCaptureButton((Function3) onLocation, (androidx.compose.ui.Modifier) modifier,
                enabled, bridge.BridgeComposer.unwrap(composer), changed, defaults);
    }
}
