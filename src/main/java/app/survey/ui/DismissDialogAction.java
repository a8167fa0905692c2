package app.survey.ui;

import M.MutableState;
import M4.Unit;

import b5.Function0;
import b5.Function1;

public final class DismissDialogAction implements Function0 {
   public final int variant;
   public final Function1 onStateChange;
   public final HorizonEditState state;
   public final String selectedValue;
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
            // Variant 0 fills the third copy argument and passes null for the fourth; the default
            // does the reverse. The copy starts from the state captured at construction, not any
            // newer one.
            HorizonEditState updated = HorizonEditState.copy$default(this.state, 0, 0, this.selectedValue, null, 0, 0, false, null, false, null, null, null, false, null, null, null, false, false, null, null, 8388591);
            // onStateChange runs before dialogVisible is cleared, so the new state is delivered
            // while the dialog is still marked visible.
            this.onStateChange.invoke(updated);
            this.dialogVisible.setValue(false);
            return Unit.INSTANCE;
         }
         default: {
            HorizonEditState updated = HorizonEditState.copy$default(this.state, 0, 0, null, this.selectedValue, 0, 0, false, null, false, null, null, null, false, null, null, null, false, false, null, null, 8388575);
            this.onStateChange.invoke(updated);
            this.dialogVisible.setValue(false);
            return Unit.INSTANCE;
         }
      }
   }
}
