package app.ui.root;

import android.content.SharedPreferences;
import app.branedor.SectionActionLambda;
import app.data.DatabaseHolder;
import app.ui.export.WelcomeComposable;
import bridge.BridgeComposer;
import M.f0_2;
import M.q_2;
import M4.G;

/**
 * The app root's composable lambdas; [kind] selects the content. Kind 1 is the root the theme wraps:
 * the first commit's welcome screen (WelcomeComposable 28, whose button runs SectionActionLambda case 2)
 * until "onboarding_done" is set, then the navigation host.
 */
public final class AppRootLambda implements b5.n_2 {
    public final SharedPreferences prefs;
    public final DatabaseHolder container;
    public final f0_2 onboardingDone;
    public final int kind;

    public AppRootLambda(SharedPreferences prefs, DatabaseHolder container, f0_2 onboardingDone, int kind) {
        this.prefs = prefs;
        this.container = container;
        this.onboardingDone = onboardingDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        q_2 composer = (q_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return G.a;
        }
        // Each branch sits in its own group, so switching from the onboarding to the host replaces it.
        if (!Boolean.TRUE.equals(onboardingDone.getValue())) {
            composer.V(-1127104211);
            new WelcomeComposable(28, new SectionActionLambda(prefs, 2, onboardingDone)::invoke).invoke(composer, 0);
            composer.q(false);
        } else {
            composer.V(-1127098652);
            AppRootKt.AppNavHost(container, BridgeComposer.unwrap(composer), 0);
            composer.q(false);
        }
        return G.a;
    }
}
