/*
 * Turns a fixed index and one MutableState into a no-argument callback: each invoke writes one
 * value chosen by a switch on the index and returns Unit.a. Most indices write a constant boolean,
 * four write a fixed string, two write null and one flips the current boolean.
 */
package app.ui.mesure;

import M.MutableState;

import M4.Unit;

import b5.Function0;

/**
 * Setter d'un @[MutableState] : valeur fixe (texte, booléen ou null) ou bascule, selon [index].
 */
public final class DerogeeStateSetter implements Function0 {
    /**
     * Indices outside 0 to 25, negative ones included, fall to the default branch and write true.
     */
    public final int index;
    /**
     * The target state is written once per call, and only index 15 reads it first. Its value type
     * must accept whatever the chosen index writes: a string, a boolean or null.
     */
    public final MutableState $ctx$delegate$inlined;

    public DerogeeStateSetter(int i, MutableState mutableState) {
        this.index = i;
        this.$ctx$delegate$inlined = mutableState;
    }

    @Override
    public final Object invoke() {
        // The value written for each index is true at 5, 6, 11, 16, 17, 19, 21 and default; false
        // at 1, 2, 7, 8, 9, 10, 12, 14, 18, 20, 22 and 25; a string at 0, 3, 4 and 13; and null at
        // 23 and 24.
        switch (this.index) {
            case 0:
                this.$ctx$delegate$inlined.setValue("VEGETALE");
                return Unit.a;
            case 1:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 2:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 3:
                this.$ctx$delegate$inlined.setValue("POINT");
                return Unit.a;
            case 4:
                this.$ctx$delegate$inlined.setValue("POLYGON");
                return Unit.a;
            case 5:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
            case 6:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
            case 7:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 8:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 9:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 10:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 11:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
            case 12:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 13:
                this.$ctx$delegate$inlined.setValue("ALL");
                return Unit.a;
            case 14:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 15:
                // The state must already hold a non-null Boolean, since another type fails the
                // cast and null fails unboxing. Starting from false, the first call stores true
                // and the next stores false again.
                MutableState mutableState = this.$ctx$delegate$inlined;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.a;
            case 16:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
            case 17:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
            case 18:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 19:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
            case 20:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 21:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
            case 22:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            case 23:
                this.$ctx$delegate$inlined.setValue(null);
                return Unit.a;
            case 24:
                this.$ctx$delegate$inlined.setValue(null);
                return Unit.a;
            case 25:
                this.$ctx$delegate$inlined.setValue(false);
                return Unit.a;
            default:
                this.$ctx$delegate$inlined.setValue(true);
                return Unit.a;
        }
    }
}
