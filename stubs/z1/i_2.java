// Stand-in for R8's name of androidx.navigation.compose.ComposeNavigator: wraps the real navigator.
package z1;

import androidx.navigation.compose.ComposeNavigator;

public final class i_2 {
    public final ComposeNavigator real;

    public i_2(ComposeNavigator real) {
        this.real = real;
    }
}
