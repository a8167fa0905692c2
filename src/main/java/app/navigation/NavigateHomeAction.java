package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateHomeAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final NavController $navigator;

    public NavigateHomeAction(NavController navigator, int variant) {
        this.variant = variant;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Variants 0 through 16 only pop the back stack. Any other variant, negative ones
        // included, navigates to "home" with the options of HomeNavAction.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                this.$navigator.popBackStack();
                return Unit.INSTANCE;
            default: {
                HomeNavAction options = new HomeNavAction();
                this.$navigator.navigate("home", options);
                return Unit.INSTANCE;
            }
        }
    }
}
