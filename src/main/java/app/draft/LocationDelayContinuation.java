/*
 * Holds the saved locals of a suspended requestLastLocation call, including a delay in
 * milliseconds, and routes each resumption back into it.
 */
package app.draft;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * État de suspension de LocationHelper.requestLastLocation.
 */
public final class LocationDelayContinuation extends S4.c_2 {
    public LocationHelper locator;
    public long delayMillis;
    public Object result;
    public int stateBits;
    public FusedLocationProviderClient fusedClient;
    public final LocationHelper host;

    public LocationDelayContinuation(LocationHelper locationHelper, S4.c_2 completion) {
        super(completion);
        this.host = locationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the sign bit of stateBits, then re-enters
        // requestLastLocation with null, 0L and this object.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.requestLastLocation(null, 0L, this);
    }
}
