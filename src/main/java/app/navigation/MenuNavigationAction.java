/*
 * No-argument callback that sends a NavController to one of several fixed destinations, chosen by
 * the variant set at construction. Plain routes go through navigate with two null arguments. The
 * four "home" cases pass a NavRouteActions built with a distinct number. Any variant not listed
 * pops the back stack.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuNavigationAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final NavController $navigator;

    public MenuNavigationAction(NavController navigator, int variant) {
        this.variant = variant;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            // Variants 0 to 3 and 24 open their named screens with no extra navigation options.
            case 0:
                $navigator.navigate("mes-projets", null, null);
                return Unit.INSTANCE;
            case 1:
                $navigator.navigate("observation-rapide", null, null);
                return Unit.INSTANCE;
            case 2:
                $navigator.navigate("settings", null, null);
                return Unit.INSTANCE;
            case 3:
                $navigator.navigate("feedback", null, null);
                return Unit.INSTANCE;
            case 6: {
                // Variants 6, 8, 11 and 12 all target "home" and differ only in the number handed
                // to NavRouteActions: 17, 19, 21 and 23.
                NavRouteActions options = new NavRouteActions(17);
                $navigator.navigate("home", options);
                return Unit.INSTANCE;
            }
            case 8: {
                NavRouteActions options = new NavRouteActions(19);
                $navigator.navigate("home", options);
                return Unit.INSTANCE;
            }
            case 11: {
                NavRouteActions options = new NavRouteActions(21);
                $navigator.navigate("home", options);
                return Unit.INSTANCE;
            }
            case 12: {
                NavRouteActions options = new NavRouteActions(23);
                $navigator.navigate("home", options);
                return Unit.INSTANCE;
            }
            case 24:
                $navigator.navigate("my-tickets", null, null);
                return Unit.INSTANCE;
            // This covers variants 4, 5, 7, 9, 10 and every value outside the listed ones.
            default:
                $navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
