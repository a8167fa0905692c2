/*
 * Starts a station save. Each invoke copies twelve fields (all but the scope) into a new
 * SaveStationCoroutine and passes it with the scope to F_2.A. As a result, two calls start two
 * separate coroutines over the same states.
 */
package app.screens.ibmr;

import A6.F_2;

import M.f0_2;

import M4.G;

import app.data.DatabaseHolder;

public final class LaunchEffectAction implements b5.a_2 {
    public final F6.d scope;
    public final String stationName;
    public final String stationCode;
    public final DatabaseHolder navigator;
    public final b5.a_2 onDone;
    public final f0_2 nameState;
    public final f0_2 codeState;
    public final f0_2 lengthState;
    public final f0_2 depthState;
    public final f0_2 gpsState;
    public final f0_2 taxonState;
    public final f0_2 saveEnabledState;
    public final f0_2 errorState;

    /**
     * stationName and stationCode come last here but first in the SaveStationCoroutine call, so
     * both orders must be kept in step when adding a field.
     */
    public LaunchEffectAction(F6.d scope, f0_2 nameState, f0_2 codeState, f0_2 lengthState, f0_2 depthState, f0_2 gpsState, f0_2 taxonState, f0_2 saveEnabledState, f0_2 errorState, DatabaseHolder navigator, b5.a_2 onDone, String stationName, String stationCode) {
        this.scope = scope;
        this.stationName = stationName;
        this.stationCode = stationCode;
        this.navigator = navigator;
        this.onDone = onDone;
        this.nameState = nameState;
        this.codeState = codeState;
        this.lengthState = lengthState;
        this.depthState = depthState;
        this.gpsState = gpsState;
        this.taxonState = taxonState;
        this.saveEnabledState = saveEnabledState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        F6.d scope = this.scope;
        String stationCode = this.stationCode;
        DatabaseHolder navigator = this.navigator;
        f0_2 saveEnabledState = this.saveEnabledState;
        f0_2 errorState = this.errorState;
        String stationName = this.stationName;
        b5.a_2 onDone = this.onDone;
        f0_2 nameState = this.nameState;
        f0_2 codeState = this.codeState;
        f0_2 lengthState = this.lengthState;
        f0_2 depthState = this.depthState;
        f0_2 gpsState = this.gpsState;
        f0_2 taxonState = this.taxonState;
        // The trailing null fills the last constructor slot, as in the other actions. The state
        // objects themselves are passed, not copies, so the coroutine works on the same instances
        // the screen holds.
        SaveStationCoroutine coroutine = new SaveStationCoroutine(stationName, stationCode, navigator, onDone, nameState, codeState, lengthState, depthState, gpsState, taxonState, saveEnabledState, errorState, null);
        F_2.A(scope, null, null, coroutine, 3);
        return G.a;
    }
}
