/*
 * Resolves the view-model store owner for the current composition: it reads viewModelOwnerLocal
 * first and, only when that gives null, derives one with V_2.g from the local View.
 */
package app.viewmodel;

import M.A_2;
import M.X_2;
import M.m_2;
import M.q_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.V_2;
import androidx.lifecycle.i0_2;

public abstract class ViewModelStoreProvider {
    /**
     * Built with DefaultLocalFactory(0), whose invoke returns null.
     */
    public static final A_2 viewModelOwnerLocal = new A_2(X_2.s, new DefaultLocalFactory(0));

    // Falls back to the owner attached to the current view when none is provided.
    public static i0_2 obtainViewModelStoreOwner(m_2 composer) {
        q_2 composerImpl = (q_2) composer;
        i0_2 autochthonyData = (i0_2) composerImpl.l(viewModelOwnerLocal);
        // Each branch passes its own constant to V, and both then reach q(false), so the calls
        // stay paired whichever path runs.
        if (autochthonyData == null) {
            composerImpl.V(1260197609);
            autochthonyData = V_2.g((View) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            composerImpl.V(1260196493);
        }
        composerImpl.q(false);
        return autochthonyData;
    }
}
