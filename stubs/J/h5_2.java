// Stand-in for R8's name of androidx.compose.material3.TopAppBarDefaults: a = TopAppBarExpandedHeight,
// b(containerColor, composer) = topAppBarColors(containerColor).
package J;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import uistub.Ui;

/**
 * Hands on to material3's TopAppBarDefaults; b sets only containerColor, and the other colours
 * take their defaults.
 */
public final class h5_2 {
    private h5_2() {}

    public static final float a = (Float) Ui.callOn(TopAppBarDefaults.INSTANCE, "getTopAppBarExpandedHeight-D9Ej5fM");

    public static androidx.compose.material3.TopAppBarColors b(long containerColor, Composer composer) {
        return (androidx.compose.material3.TopAppBarColors) Ui.callOn(TopAppBarDefaults.INSTANCE, "topAppBarColors-zjMxDiM", containerColor, 0L, 0L, 0L, 0L,
                composer, 0, 30);
    }
}
