/*
 * No-argument callback that performs one of several navigation moves on a NavController, chosen by
 * the variant fixed at construction.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainNavigationAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final NavController $navigator;

    public MainNavigationAction(NavController navigator, int variant) {
        this.variant = variant;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Variants 7, 9, 13, 24 and 27 go up one level, 17 opens "projet/new" and 18 opens
        // "dashboard". Every other value, unknown ones included, pops the back stack.
        switch (variant) {
            case 7:
            case 9:
            case 13:
            case 24:
            case 27:
                $navigator.navigateUp();
                return Unit.INSTANCE;
            case 17:
                $navigator.navigate("projet/new", null, null);
                return Unit.INSTANCE;
            case 18:
                $navigator.navigate("dashboard", null, null);
                return Unit.INSTANCE;
            default:
                $navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
