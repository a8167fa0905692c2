/*
 * Adapts a call to ComposeUtils.FieldGroupCard into a two-argument composer callback. The label,
 * enabled flag, three texts with their change callbacks and the color are captured once and
 * replayed on every invoke, so showing new values needs a new instance.
 */
package app.survey.ui;

import M.Composer;
import app.ui.compose.ComposeUtils;
import M4.Unit;

import b5.Function1;
import b5.Function2;

/**
 * Holds every argument for ComposeUtils.FieldGroupCard, so each invoke repeats the same call with the
 * values captured at construction.
 */
public final class FieldGroupContent implements Function2 {
   public final String label;
   public final boolean enabled;
   public final Function1 onEnabledChange;
   public final String firstText;
   public final Function1 onFirstTextChange;
   public final String secondText;
   public final Function1 onSecondTextChange;
   public final String thirdText;
   public final Function1 onThirdTextChange;
   public final long color;
   /**
    * Flags captured from the caller; invoke ORs in the lowest bit before use, so 6 becomes 7.
    */
   public final int changed;

   public FieldGroupContent(String label, boolean enabled, Function1 onEnabledChange, String firstText, Function1 onFirstTextChange, String secondText, Function1 onSecondTextChange, String thirdText, Function1 onThirdTextChange, long color, int changed) {
      this.label = label;
      this.enabled = enabled;
      this.onEnabledChange = onEnabledChange;
      this.firstText = firstText;
      this.onFirstTextChange = onFirstTextChange;
      this.secondText = secondText;
      this.onSecondTextChange = onSecondTextChange;
      this.thirdText = thirdText;
      this.onThirdTextChange = onThirdTextChange;
      this.color = color;
      this.changed = changed;
   }

   public Object invoke(Object rawComposer, Object rawChanged) {
      Composer composer = (Composer)rawComposer;
      ((Integer)rawChanged).intValue();
      // The incoming second argument is cast to Integer and unboxed, but its value is discarded,
      // and a non-Integer there throws ClassCastException. The flags passed on come from the
      // captured field through M.d.c0.
      int flags = M.d.c0(this.changed | 1);
      ComposeUtils.FieldGroupCard(this.label, this.enabled, this.onEnabledChange, this.firstText, this.onFirstTextChange, this.secondText, this.onSecondTextChange, this.thirdText, this.onThirdTextChange, this.color, composer, flags);
      return Unit.INSTANCE;
   }
}
