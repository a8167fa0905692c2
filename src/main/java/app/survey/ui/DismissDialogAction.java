/*
 * Applies a string picked in a dialog to one field of a horizon edit state. It builds a new
 * HorizonEditState through copy, passes it to the onStateChange callback, then hides the dialog by
 * writing false into the shared MutableState. The variant fixed at construction picks which field
 * receives the string, and no field is changed in place.
 */
package app.survey.ui;

import M.MutableState;
import M4.Unit;

import b5.Function0;
import b5.Function1;

public final class DismissDialogAction implements Function0 {
   /**
    * Only 0 is tested: 0 writes the texture field, and every other value, such as 1 or -3, falls
    * to the default branch.
    */
   public final int variant;
   public final Function1 onStateChange;
   public final HorizonEditState state;
   public final String selectedValue;
   /**
    * The dialog's visibility is shared with whatever shows the dialog, and it is cleared only
    * after the callback, so the callback always receives the new state before the dialog is
    * hidden.
    */
   public final MutableState dialogVisible;

   public DismissDialogAction(Function1 onStateChange, HorizonEditState state, String selectedValue, MutableState dialogVisible, int variant) {
      this.variant = variant;
      this.onStateChange = onStateChange;
      this.state = state;
      this.selectedValue = selectedValue;
      this.dialogVisible = dialogVisible;
   }

   public Object invoke() {
      // Stores the selected value in one of two fields of the state, then closes the dialog.
      switch (this.variant) {
         case 0: {
            // Variant 0 sets the texture and the default the Munsell hue; the other fields are
            // kept. The copy starts from the state captured at construction, not any
            // newer one.
            HorizonEditState updated = this.state.copy(this.state.getId(), this.state.getOrdre(), this.state.getProfondeurMinCm(), this.state.getProfondeurMaxCm(), this.selectedValue, this.state.getMunsellHue(), this.state.getMunsellValue(), this.state.getMunsellChroma(), this.state.getHistique(), this.state.getTypeHistique(), this.state.getTraitsOxydation(), this.state.getOxydationAbondance(), this.state.getOxydationContraste(), this.state.getOxydationLocalisation(), this.state.getTraitsReduction(), this.state.getReductionAbondance(), this.state.getReductionContraste(), this.state.getReductionLocalisation(), this.state.getOdeurH2s(), this.state.getNodulesFeMn(), this.state.getEffervescenceHcl(), this.state.getRacines(), this.state.getRemarques());
            this.onStateChange.invoke(updated);
            this.dialogVisible.setValue(false);
            return Unit.INSTANCE;
         }
         // Mirrors case 0 but puts selectedValue in the sixth argument, the Munsell hue slot, and
         // takes texture unchanged from the captured state.
         default: {
            HorizonEditState updated = this.state.copy(this.state.getId(), this.state.getOrdre(), this.state.getProfondeurMinCm(), this.state.getProfondeurMaxCm(), this.state.getTexture(), this.selectedValue, this.state.getMunsellValue(), this.state.getMunsellChroma(), this.state.getHistique(), this.state.getTypeHistique(), this.state.getTraitsOxydation(), this.state.getOxydationAbondance(), this.state.getOxydationContraste(), this.state.getOxydationLocalisation(), this.state.getTraitsReduction(), this.state.getReductionAbondance(), this.state.getReductionContraste(), this.state.getReductionLocalisation(), this.state.getOdeurH2s(), this.state.getNodulesFeMn(), this.state.getEffervescenceHcl(), this.state.getRacines(), this.state.getRemarques());
            this.onStateChange.invoke(updated);
            this.dialogVisible.setValue(false);
            return Unit.INSTANCE;
         }
      }
   }
}
