/*
 * Callback that copies a chosen EspeceRef into the caller's name states and clears the validated
 * flag, in one of two modes set by switch_field.
 */
package app.species.ui2;

import M.f0_2;

import com.jalvedex.app.data.local.entity.EspeceRef;

public final class SpeciesStateUpdater implements b5.a_2 {

    public final EspeceRef species;

    public final f0_2 cdNomState;

    public final f0_2 displayNameState;

    public final f0_2 lbNomState;

    public final f0_2 validatedState;

    public final int switching_field;

    public SpeciesStateUpdater(EspeceRef species, f0_2 cdNomState, f0_2 displayNameState, f0_2 lbNomState, f0_2 validatedState, int switch_field) {
        super();
        this.switching_field = switch_field;
        this.species = species;
        this.cdNomState = cdNomState;
        this.displayNameState = displayNameState;
        this.lbNomState = lbNomState;
        this.validatedState = validatedState;
    }
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                EspeceRef espece1 = this.species;
                this.cdNomState.setValue(espece1.getCdNom());
                this.displayNameState.setValue(espece1.getDisplayName());
                // Reads displayNameState after the line above has set it, so in mode 0 lbNom ends
                // up equal to the species display name. Swapping these two lines would copy the
                // old display name instead.
                this.lbNomState.setValue((String) this.displayNameState.getValue());
                SpeciesPicker.setBooleanState(this.validatedState, false);
                return M4.G.a;
            // Any switch_field other than 0 lands here. Both the display name and lbNom take
            // getLbNom, and validated is set to Boolean.FALSE directly rather than through
            // SpeciesPicker.
            default:
                EspeceRef espece2 = this.species;
                this.cdNomState.setValue(espece2.getCdNom());
                this.displayNameState.setValue(espece2.getLbNom());
                this.lbNomState.setValue(espece2.getLbNom());
                this.validatedState.setValue(Boolean.FALSE);
                return M4.G.a;
        }
    }
}
