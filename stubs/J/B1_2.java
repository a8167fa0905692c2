// Stand-in for R8's name of androidx.compose.material3.FilterChipDefaults: a = Height, a(selectedContainerColor,
// selectedLabelColor, composer, mask) = filterChipColors(...).
package J;

import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.runtime.Composer;
import uistub.Ui;

/**
 * Reads Height once, when the class loads, through Ui.callOn on FilterChipDefaults.
 */
public final class B1_2 {
    private B1_2() {}

    public static final float a = (Float) Ui.callOn(FilterChipDefaults.INSTANCE, "getHeight-D9Ej5fM");

    /**
     * Only the selected container and label colors come from the caller. The other ten colors go
     * in as 0L and both changed words as 0, with the mask passed on unchanged.
     */
    public static androidx.compose.material3.SelectableChipColors a(long selectedContainerColor, long selectedLabelColor, Composer composer, int defaults) {
        return (androidx.compose.material3.SelectableChipColors) Ui.callOn(FilterChipDefaults.INSTANCE, "filterChipColors-XqyqHi0", 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                selectedContainerColor, 0L, selectedLabelColor, 0L, 0L, composer, 0, 0, defaults);
    }
}
