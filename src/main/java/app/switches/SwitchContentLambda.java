/*
 * Keeps the arguments of one SwitchDefaults.SwitchContent call so a recompose scope can run it
 * again later. invoke casts its first argument to the Composer, passes the saved flags with bit 1
 * set through ComposeUtil.updateChangedFlags, then calls SwitchContent with the saved values.
 */
package app.switches;

import compose.internal.ComposableLambda;
import compose.runtime.Composer;
import compose.runtime.ComposeUtil;

import app.settings.ThemeMode;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Restarts SwitchDefaults.SwitchContent with the captured arguments on recomposition.
public final class SwitchContentLambda implements Function2 {
   public final ThemeMode theme;
   public final float scale;
   public final boolean checked;
   public final ComposableLambda interactionSource;
   /**
    * The caller's original change-bit mask, reused on every restart instead of the mask
    * SwitchContent computed.
    */
   public final int changedFlags;

   public SwitchContentLambda(ThemeMode theme, float scale, boolean checked, ComposableLambda interactionSource, int changedFlags) {
      this.theme = theme;
      this.scale = scale;
      this.checked = checked;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerParam, Object changedParam) {
      Composer composer = (Composer) composerParam;
      ((Integer) changedParam).getClass();

      // Setting bit 1 puts a bit inside SwitchContent's skip mask 1171 that is absent from 1170,
      // so the rerun is not skipped unless updateChangedFlags clears it.
      int updatedChangedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
      ComposableLambda contentLambda = this.interactionSource;
      SwitchDefaults.SwitchContent(this.theme, this.scale, this.checked, contentLambda, composer, updatedChangedFlags);
      return Unit.INSTANCE;
   }
}
