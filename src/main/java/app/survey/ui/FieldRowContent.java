/*
 * Wraps a call to SoilSwatches.SoilColorSwatch, replaying the label and two ints captured at
 * construction each time the composer invokes it.
 */
package app.survey.ui;

import M.Composer;
import app.ui.compose.SoilSwatches;
import M4.Unit;

import b5.Function2;

public final class FieldRowContent implements Function2 {
   public final String label;
   public final int firstValue;
   public final int secondValue;
   public final int changed;

   public FieldRowContent(String label, int firstValue, int secondValue, int changed) {
      this.label = label;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.changed = changed;
   }

   public Object invoke(Object rawComposer, Object rawChanged) {
      Composer composer = (Composer)rawComposer;
      ((Integer)rawChanged).intValue();
      // As in FieldGroupContent, the runtime argument is ignored; captured changed 0 becomes 1
      // before M.d.c0.
      int flags = M.d.c0(this.changed | 1);
      SoilSwatches.SoilColorSwatch(this.label, this.firstValue, this.secondValue, composer, flags);
      return Unit.INSTANCE;
   }
}
