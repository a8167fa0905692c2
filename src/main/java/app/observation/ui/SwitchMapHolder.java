/*
 * Builds a table with one entry per SwipeToDismissBoxValue constant; every entry is 0 except index
 * 1, which is set to 1.
 */
package app.observation.ui;

import androidx.compose.material3.SwipeToDismissBoxValue;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$J$g4_2;

    static {
        // Maps enum ordinals to switch case labels
        int[] switchMap = new int[SwipeToDismissBoxValue.values().length];
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$J$g4_2 = switchMap;
    }
}
