package app.draft;

import android.util.Log;
import A6.l_2;
import H2.a_2;
import U2.e_2;
import U2.f_2;
import U2.k_2;
import U2.s;
import z2.m_2;

/**
 * Relie une tâche à une continuation.
 *   - b : reprend avec le résultat, annule si la tâche est annulée, échoue sur exception.
 *   - n, selon `mode` :
 *       0 = réglages de localisation : ResolutionRequired si l'exception est résoluble,
 *           sinon ResolutionUnavailable ;
 *       1 = getCurrentLocation : reprend avec null ;
 *       autre = getLastLocation : reprend avec null.
 */
public final class LocationResultListener implements f_2, e_2 {

    /**
     * Only failure handling in n depends on mode. b behaves the same for every mode.
     */
    public final int mode;

    public final l_2 continuation;

    public LocationResultListener(l_2 cont, int i) {
        this.mode = i;
        this.continuation = cont;
    }

    /**
     * The exception is checked before the cancelled flag. A failed task therefore fails the
     * continuation even if it was also cancelled.
     */
    @Override
    public void b(k_2 task) {
        Exception e = task.d();
        if (e == null) {
            // The task must be an s whenever it completes without an exception, or this cast
            // throws.
            if (((s) task).d) {
                this.continuation.cancel(null);
            } else {
                this.continuation.resumeWith(task.e());
            }
        } else {
            this.continuation.resumeWith(a_2.l(e));
        }
    }

    /**
     * No mode rethrows. Every failure resumes normally with a marker or null, so callers must
     * handle a null location.
     */
    @Override
    public void n(Exception e) {
        switch (mode) {
            case 0:
                // Only m_2 exceptions can become ResolutionRequired. Any other type is logged and
                // reported as ResolutionUnavailable.
                if (e instanceof m_2) {
                    this.continuation.resumeWith(new ResolutionRequired((m_2) e));
                    return;
                } else {
                    Log.w("LocationHelper", "R\u00e9glages localisation non r\u00e9solubles : " + e.getMessage());
                    this.continuation.resumeWith(ResolutionUnavailable.INSTANCE);
                    return;
                }
            case 1:
                Log.w("LocationHelper", "getCurrentLocation failed", e);
                this.continuation.resumeWith(null);
                return;
            default:
                Log.w("LocationHelper", "getLastLocation failed", e);
                this.continuation.resumeWith(null);
                return;
        }
    }
}
