/*
 * Resets a station draft on demand: invoke passes the station name, the station code and thirteen
 * draft states to MapScreensKt.resetDraftState, then sets doneState to false. Everything is
 * captured in the constructor, so one instance always resets the same station's draft.
 */
package app.zenviza;

import M.MutableState;

import M4.Unit;

import app.map.screens.MapScreensKt;

import b5.Function0;

public final class ResetFilterAction implements Function0 {
    public final String stationName;
    public final String stationCode;
    public final MutableState draftNameState;
    public final MutableState draftTypeState;
    public final MutableState draftDeviceState;
    public final MutableState draftSerialState;
    public final MutableState draftOrientationState;
    public final MutableState draftHeightState;
    public final MutableState draftFixationState;
    public final MutableState draftTrailState;
    public final MutableState draftHabitatState;
    public final MutableState draftRemarksState;
    public final MutableState draftCameraState;
    public final MutableState dateState;
    public final MutableState levelState;
    /**
     * This is the only state not handed to resetDraftState; invoke sets it to FALSE itself.
     */
    public final MutableState doneState;

    /**
     * Arguments map by position: str is stationName, str2 is stationCode, and mutableState to
     * mutableState14 fill the states in declared order, ending with doneState.
     */
    public ResetFilterAction(String str, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
        this.stationName = str;
        this.stationCode = str2;
        this.draftNameState = mutableState;
        this.draftTypeState = mutableState2;
        this.draftDeviceState = mutableState3;
        this.draftSerialState = mutableState4;
        this.draftOrientationState = mutableState5;
        this.draftHeightState = mutableState6;
        this.draftFixationState = mutableState7;
        this.draftTrailState = mutableState8;
        this.draftHabitatState = mutableState9;
        this.draftRemarksState = mutableState10;
        this.draftCameraState = mutableState11;
        this.dateState = mutableState12;
        this.levelState = mutableState13;
        this.doneState = mutableState14;
    }

    @Override
    public final Object invoke() {
        // This call runs first, so if resetDraftState throws, doneState keeps its old value and
        // invoke does not return.
        MapScreensKt.resetDraftState(this.stationName,
                this.stationCode ,
                this.draftNameState,
                this.draftTypeState,
                this.draftDeviceState,
                this.draftSerialState,
                this.draftOrientationState,
                this.draftHeightState,
                this.draftFixationState,
                this.draftTrailState,
                this.draftHabitatState,
                this.draftRemarksState,
                this.draftCameraState,
                this.dateState,
                this.levelState);
        // The same value is written on every call, so invoking again when the flag is already
        // false only repeats the reset.
        this.doneState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
