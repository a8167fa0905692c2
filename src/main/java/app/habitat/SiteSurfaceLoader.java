package app.habitat;

import M.f0_2;

import androidx.compose.runtime.MutableState;

import app.data.DatabaseHolder;

/**
 * The coroutine LaunchCoroutine starts: SiteSurfaceLoaderKt.SiteSurfaceLoader puts the site in the first state and
 * its surface in the second, for the holder and site id it was built with.
 */
public final class SiteSurfaceLoader extends S4.j_2 implements b5.n_2 {
    public final f0_2 siteState;
    public final f0_2 surfaceState;
    public final DatabaseHolder holder;
    public final String siteId;
    private int label;

    public SiteSurfaceLoader(f0_2 siteState, f0_2 surfaceState, Q4.c_2 continuation, DatabaseHolder holder, String siteId) {
        super(2, continuation);
        this.siteState = siteState;
        this.surfaceState = surfaceState;
        this.holder = holder;
        this.siteId = siteId;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        return new SiteSurfaceLoader(this.siteState, this.surfaceState, continuation, this.holder, this.siteId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SiteSurfaceLoader) create(obj, (Q4.c_2) obj2)).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H2.a_2.M(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = SiteSurfaceLoaderKt.SiteSurfaceLoader((MutableState) this.siteState, (MutableState) this.surfaceState, this.holder, this.siteId, this);
            if (result == R4.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return M4.G.a;
    }
}
