// Stand-in for R8's name of androidx.compose.material3.ExposedDropdownMenuDefaults: j1.a.a(expanded, modifier,
// composer, changed) = TrailingIcon(expanded, modifier).
package J;

import Y.q_2;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Calls ExposedDropdownMenuDefaults.TrailingIcon; a null modifier becomes the empty Modifier.
 */
public final class j1 {
    public static final j1 a = new j1();

    private j1() {}

    public void a(boolean expanded, Modifier modifier, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier == null ? Modifier.Companion
                : q_2.real(modifier), composer, changed, 0);
    }
}
