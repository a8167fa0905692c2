/*
 * Holds the saved locals of a suspended requestCurrentLocation call and sends each resumption back
 * into it.
 */
package app.draft;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * État de suspension de LocationHelper.requestCurrentLocation.
 */
public final class FusedLocationContinuation extends S4.c_2 {
    public LocationHelper locator;
    public Object result;
    public int stateBits;
    public FusedLocationProviderClient fusedClient;
    public final LocationHelper host;

    public FusedLocationContinuation(LocationHelper locationHelper, S4.c_2 completion) {
        super(completion);
        this.host = locationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the sign bit of stateBits, then re-enters
        // requestCurrentLocation with null, 0 and this object, whose fields carry the state.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.requestCurrentLocation(null, 0, this);
    }
}
