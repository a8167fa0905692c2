/*
 * Holds the context, saved indices and result of a suspended locateWithRetries call, and routes
 * each resumption back into it.
 */
package app.draft;

import android.content.Context;

/**
 * État de suspension de LocationHelper.locateWithRetries.
 */
public final class LocationLookupContinuation extends S4.c_2 {
    public Context context;
    public int savedIndex;
    public int savedLatitudeIndex;
    public LocationHelper locator;
    public int savedLongitudeIndex;
    public Object result;
    public int stateBits;
    public final LocationHelper host;

    public LocationLookupContinuation(LocationHelper locationHelper, S4.c_2 completion) {
        super(completion);
        this.host = locationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the sign bit of stateBits, then re-enters
        // locateWithRetries with null and this object.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.locateWithRetries(null, this);
    }
}
