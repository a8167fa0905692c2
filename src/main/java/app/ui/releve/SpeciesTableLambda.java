/*
 * Re-runs the relevé form: it keeps every argument of one ReleveComposablesKt.ReleveForm call and,
 * each time it is invoked with a composer, calls ReleveForm again with those same arguments. Only
 * the two flag words are recomputed per call.
 */
package app.ui.releve;

import app.data.DatabaseHolder;

import M.Composer;
import runtime.ComposeUtil;

import M4.Unit;

import b5.Function0;
import b5.Function2;
import b5.Function3;

public final class SpeciesTableLambda implements Function2 {
    public final String label;
    public final String unit;
    public final DatabaseHolder value;
    public final Double surfaceValue;
    public final Double pentValue;
    public final Double altitudeValue;
    public final String text;
    public final Function2 onContent;
    public final Function3 onSelect;
    public final Function0 onAdd;
    public final Function0 onRemove;
    public final Function0 onChange;
    /**
     * changedFlags and changedFlagsHigh hold the two flag words of the original call; they are
     * recomputed into locals on each invoke and never changed in place.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;

    public SpeciesTableLambda(String str, String str2, DatabaseHolder databaseHolder, Double d, Double d2, Double d3, String str3, Function2 function2, Function3 function3, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.label = str;
        this.unit = str2;
        this.value = databaseHolder;
        this.surfaceValue = d;
        this.pentValue = d2;
        this.altitudeValue = d3;
        this.text = str3;
        this.onContent = function2;
        this.onSelect = function3;
        this.onAdd = function0;
        this.onRemove = function02;
        this.onChange = function03;
        this.changedFlags = i;
        this.changedFlagsHigh = i2;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the first word before updateChangedFlags, so 6 becomes 7; the
        // second word goes through updateChangedFlags without that bit.
        int i = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
        int i2 = ComposeUtil.updateChangedFlags(this.changedFlagsHigh);
        ReleveComposablesKt.ReleveForm(this.label, this.unit, this.value, this.surfaceValue, this.pentValue, this.altitudeValue, this.text, this.onContent, this.onSelect, this.onAdd, this.onRemove, this.onChange, composer, i, i2);
        return Unit.INSTANCE;
    }
}
