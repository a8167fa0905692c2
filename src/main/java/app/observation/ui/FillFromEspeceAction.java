/*
 * Copies one selected EspeceRef into a set of form states: its getCdNom, getCdRef and getGroupeId
 * values, a name label, the search text and a selection flag. Kind 0 builds the label from the
 * scientific and vernacular names and empties the search text. Every other kind uses
 * getDisplayName for both the label and the search text. Both branches end by setting
 * selectedState to FALSE.
 */
package app.observation.ui;

import com.jalvedex.app.data.local.entity.EspeceRef;

public final class FillFromEspeceAction implements b5.a_2 {
    public final int kind;
    /**
     * Read on every invoke, so running the same action again reapplies the same reference.
     */
    public final EspeceRef especeRef;
    public final M.f0_2 cdNomState;
    public final M.f0_2 cdRefState;
    public final M.f0_2 nomState;
    public final M.f0_2 groupeState;
    public final M.f0_2 textState;
    public final M.f0_2 selectedState;

    public FillFromEspeceAction(EspeceRef especeRef, M.f0_2 cdNomState, M.f0_2 cdRefState, M.f0_2 nomState, M.f0_2 groupeState, M.f0_2 textState, M.f0_2 selectedState, int i) {
        this.kind = i;
        this.especeRef = especeRef;
        this.cdNomState = cdNomState;
        this.cdRefState = cdRefState;
        this.nomState = nomState;
        this.groupeState = groupeState;
        this.textState = textState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    EspeceRef especeRef = this.especeRef;
                    this.cdNomState.setValue(especeRef.getCdNom());
                    this.cdRefState.setValue(especeRef.getCdRef());
                    // Scientific name, followed by the vernacular name when there is one
                    StringBuilder nomLabel = new StringBuilder();
                    nomLabel.append(especeRef.getLbNom());
                    if (!w6.p_2.d0(especeRef.getNomVern())) {
                        // For lbNom "Bufo bufo" and nomVern "Crapaud commun" the label becomes
                        // "Bufo bufo (Crapaud commun)"; when d0 returns true for the vernacular
                        // name, the label is the scientific name alone.
                        nomLabel.append(" (" + especeRef.getNomVern() + ")");
                    }
                    this.nomState.setValue(nomLabel.toString());
                    this.groupeState.setValue(especeRef.getGroupeId());
                    this.textState.setValue("");
                    this.selectedState.setValue(Boolean.FALSE);
                    return M4.G.a;
                }
            default:
                {
                    EspeceRef especeRef = this.especeRef;
                    this.cdNomState.setValue(especeRef.getCdNom());
                    this.cdRefState.setValue(especeRef.getCdRef());
                    this.nomState.setValue(especeRef.getDisplayName());
                    this.groupeState.setValue(especeRef.getGroupeId());
                    this.textState.setValue(especeRef.getDisplayName());
                    this.selectedState.setValue(Boolean.FALSE);
                    return M4.G.a;
                }
        }
    }
}
