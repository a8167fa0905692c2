/*
 * Builds three static palettes (light, dark and high contrast) once in the static initializer.
 * SwitchContent is a restartable composable that picks one palette from a ThemeMode, following
 * ViewHelper.isDarkTheme when the mode is AUTO. It then builds a default set of fifteen text
 * styles, scales each style's color alpha when scale is not 1.0F, and hands the palette, styles
 * and content lambda to TextStyleProvider.provide. Change bits decide whether the body can be
 * skipped. On exit it stores a SwitchContentLambda so the composer can call it again.
 */
package app.switches;

import app.action.ActionRunner;
import app.error.WhenException;
import app.graphics.BufferPoint;
import app.field.FieldTag;
import app.text.TextStyle;
import app.settings.ThemeMode;
import app.typography.AppTextStyles;
import app.typography.AppTypography;
import app.typography.ItemKey;
import app.typography.TextStyleProvider;
import app.util.DensityHelper;
import app.util.UploadTask;
import app.view.ViewHelper;

import compose.internal.ComposableLambda;
import compose.runtime.Composer;
import compose.runtime.ComposerImpl;
import compose.runtime.RecomposeScope;

public abstract class SwitchDefaults {
   /**
    * Built through ItemKey.create from a few explicit colors and zeros for the remaining slots,
    * followed by two int arguments passed as given.
    */
   public static final AppTypography lightColors;
   /**
    * Built directly through the AppTypography constructor, which takes all 36 color slots, so no
    * slot is left to a factory default.
    */
   public static final AppTypography darkColors;
   /**
    * Built through ItemKey.create like lightColors, but with many more slots filled with explicit
    * colors, white or black.
    */
   public static final AppTypography highContrastColors;

   static {
      // Each literal passes through DensityHelper.colorOf before it is stored, and color2 through
      // color4 are shared between palettes.
      long color1 = DensityHelper.colorOf(4281236786L);
      long color2 = DensityHelper.colorOf(4284922730L);
      long color3 = DensityHelper.colorOf(4284301367L);
      long color4 = DensityHelper.colorOf(4278356177L);
      // Shared by the light and high-contrast palettes.
      long white = UploadTask.white;
      lightColors = ItemKey.create(color1, white, DensityHelper.colorOf(4291356361L), 0L, 0L, color4, white, 0L, 0L, color3, 0L, 0L, 0L, DensityHelper.colorOf(4294638330L), 0L, white, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -41576, 15);
      long color5 = DensityHelper.colorOf(4278203136L);
      long color6 = DensityHelper.colorOf(4279983648L);
      long color7 = DensityHelper.colorOf(4283417591L);
      long color8 = DensityHelper.colorOf(4288776319L);
      // All fallbacks are zero, so any slot whose mask test fails ends up as 0 rather than a token
      // color.
      long fallback1 = 0L;
      long fallback2 = 0L;
      long fallback3 = 0L;
      long fallback4 = 0L;
      long fallback5 = 0L;
      long fallback6 = 0L;
      long fallback7 = 0L;
      long fallback8 = 0L;
      long fallback9 = 0L;
      long fallback10 = 0L;
      long fallback11 = 0L;
      long fallback12 = 0L;
      long fallback13 = 0L;
      long fallback14 = 0L;
      long fallback15 = 0L;
      long fallback16 = 0L;
      long fallback17 = 0L;
      long fallback18 = 0L;
      long fallback19 = 0L;
      // A slot takes its token color when its bit is absent from the mask 0x227, otherwise its zero fallback.
      boolean value = (~0x227L & 8L) != 0L;
      long value1 = value ? FieldTag.tagJ : fallback4;
      value = (~0x227L & 16L) != 0L;
      long value2 = value ? FieldTag.tagE : fallback3;
      value = ((64L & ~0x227L) != 0L);
      long value3 = value ? FieldTag.tagK : fallback6;
      value = ((128L & ~0x227L) != 0L);
      long value4 = value ? FieldTag.tagT : fallback8;
      value = ((256L & ~0x227L) != 0L);
      long value5 = value ? FieldTag.tagL : fallback2;
      value = ((1024L & ~0x227L) != 0L);
      long value6 = value ? FieldTag.tagO : fallback7;
      value = ((2048L & ~0x227L) != 0L);
      long value7 = value ? FieldTag.tagBigD : fallback9;
      value = ((4096L & ~0x227L) != 0L);
      long value8 = value ? FieldTag.tagP : fallback11;
      value = ((8192L & ~0x227L) != 0L);
      long value9 = value ? FieldTag.tagA : fallback13;
      value = ((16384L & ~0x227L) != 0L);
      long value10 = value ? FieldTag.tagG : fallback15;
      value = ((32768L & ~0x227L) != 0L);
      long value11 = value ? FieldTag.tagU : fallback1;
      value = ((65536L & ~0x227L) != 0L);
      long value12 = value ? FieldTag.tagM : fallback18;
      value = ((131072L & ~0x227L) != 0L);
      long value13 = value ? FieldTag.tagBigC : fallback17;
      value = ((262144L & ~0x227L) != 0L);
      long value14 = value ? FieldTag.tagN : fallback19;
      value = (~0x227L & 524288L) != 0L;
      long value15 = value ? color2 : 0L;
      value = (~0x227L & 0x100000L) != 0L;
      long value16 = value ? FieldTag.tagF : fallback16;
      value = ((~0x227L & 0x200000L) != 0L);
      long value17 = value ? FieldTag.tagD : fallback14;
      // These four slots take their tokens with no mask test at all.
      long value18 = FieldTag.tagB;
      long value19 = FieldTag.tagH;
      long value20 = FieldTag.tagC;
      long value21 = FieldTag.tagI;
      value = ((~0x227L & 0x4000000L) != 0L);
      long value22 = value ? FieldTag.tagQ : fallback12;
      value = ((~0x227L & 0x8000000L) != 0L);
      long value23 = value ? FieldTag.tagR : fallback10;
      value = ((~0x227L & 0x10000000L) != 0L);
      long value24 = value ? FieldTag.tagS : fallback8;
      value = ((~0x227L & 0x20000000L) != 0L);
      long value25 = value ? FieldTag.tagV : fallback6;
      value = ((~0x227L & 0x40000000L) != 0L);
      long value26 = value ? FieldTag.tagW : fallback5;
      value = ((~0x227L & 0x80000000L) != 0L);
      long value27 = value ? FieldTag.tagX : fallback1;
      // The second mask, 15, covers bits 1, 2, 4 and 8, so all four tests are true and value28 to
      // value31 take tags Y, Z, A_ and B_.
      value = (15L & 1L) != 0L;
      long value28 = value ? FieldTag.tagY : fallback2;
      value = (15L & 2L) != 0L;
      long value29 = value ? FieldTag.tagZ : fallback3;
      value = (15L & 4L) != 0L;
      long value30 = value ? FieldTag.tagA_ : fallback4;
      value = (15L & 8L) != 0L;
      long value31 = value ? FieldTag.tagB_ : 0L;
      // value31 sits between value25 and value26 in this argument list, so slot position follows
      // this call rather than the variable numbering.
      darkColors = new AppTypography(color2, color5, color6, value1, value2, color7, value3, value4, value5, color8, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, value22, value23, value24, value25, value31, value26, value27, value28, value29, value30);
      // Colors for the high-contrast palette, which is the only one that also uses black.
      long color9 = DensityHelper.colorOf(4279983648L);
      long color10 = DensityHelper.colorOf(4289058471L);
      long black = UploadTask.black;
      long color11 = DensityHelper.colorOf(4278278043L);
      long color12 = DensityHelper.colorOf(4286698746L);
      long color13 = DensityHelper.colorOf(4282263331L);
      long color14 = DensityHelper.colorOf(4293454056L);
      long color15 = DensityHelper.colorOf(4279900698L);
      long color16 = DensityHelper.colorOf(4282664004L);
      highContrastColors = ItemKey.create(color9, white, color10, black, 0L, color11, white, color12, black, color13, 0L, 0L, 0L, white, black, white, black, color14, color15, 0L, 0L, 0L, DensityHelper.colorOf(4290190364L), white, black, color16, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -214426608, 15);
   }

   /**
    * changed packs per-parameter change state: bits 6 for theme, 0x30 for scale, 0x180 for checked
    * and 0xC00 for interactionSource. A slot left at zero by the caller is asked of the composer
    * instead.
    */
   public static final void SwitchContent(ThemeMode theme, float scale, boolean checked, ComposableLambda interactionSource, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Opens the restart group that endRestartGroup closes below; both run on the skip path too.
      composerImpl.startRestartGroup(502569088);
      int changed1;
      // Theme slot: 4 means the composer reports a change, 2 means the value is the same. When the
      // caller already filled the slot, changed is used as given.
      if ((changed & 6) == 0) {
         changed1 = (composerImpl.changed(theme) ? 4 : 2) | changed;
      } else {
         changed1 = changed;
      }

      if ((changed & 0x30) == 0) {
         // Scale slot uses 32 for changed and 16 for the same value.
         changed1 |= (composerImpl.changed(scale) ? 32 : 16);
      }

      // The checked slot is filled with both of its bits without asking the composer. Because 384
      // contains 128, that slot always meets the skip test.
      changed1 |= 384;
      if ((changed & 0xC00) == 0) {
         // The lambda is compared with changedInstance, giving 2048 for changed and 1024 for the
         // same instance.
         changed1 |= (composerImpl.changedInstance(interactionSource) ? 2048 : 1024);
      }

      // Skipping needs bit 1 clear and bits 2, 16, 128 and 1024 set. Example: theme same (2),
      // scale same (16), checked (384) and lambda same (1024) give 1170, so the body is skipped
      // when the composer is skipping. A changed theme gives 4 instead of 2, which breaks the
      // match.
      if ((changed1 & 1171) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Read before the mode is examined, so the dark-theme query runs for every mode, not just
         // AUTO.
         boolean isDark = ViewHelper.isDarkTheme(composerImpl);
         // Palette selection runs in its own replaceable group, closed by end(false) once colors
         // is set.
         composerImpl.startReplaceableGroup(-187567001);
         AppTypography colors;
         // HIGH_CONTRAST maps to highContrastColors, DARK to darkColors, and LIGHT to lightColors.
         // AUTO keeps darkColors only while isDark is true.
         if (theme == ThemeMode.HIGH_CONTRAST) {
            colors = highContrastColors;
         } else {
            ThemeMode darkMode = ThemeMode.DARK;
            colors = SwitchDefaults.darkColors;
            if (theme != darkMode) {
               ThemeMode lightMode = ThemeMode.LIGHT;
               AppTypography light = SwitchDefaults.lightColors;
               if (theme == lightMode) {
                  colors = light;
               } else {
                  // Any mode other than the four handled ones throws WhenException(0) before the
                  // group is ended.
                  if (theme != ThemeMode.AUTO) {
                     throw new WhenException(0);
                  }

                  if (!isDark) {
                     colors = light;
                  }
               }
            }
         }

         composerImpl.end(false);
         // These default styles are used unchanged when scale is exactly 1.0F.
         AppTextStyles styles = new AppTextStyles();
         // Rescale each of the fifteen styles by the given factor.
         if (scale != 1.0F) {
            TextStyle style1 = styles.style1;
            long color1 = style1.spanStyle.color;
            ActionRunner.checkColor(color1);
            // The copy replaces only the color: the bits kept by 0xFF00000000L plus an alpha equal
            // to the old alpha times scale. For example, alpha 0.8 with scale 0.5 becomes 0.4. All
            // fifteen copies pass the same trailing flag argument.
            TextStyle scaled1 = TextStyle.copy(style1, 0L, ActionRunner.withAlpha(color1 & 0xFF00000000L, BufferPoint.alpha(color1) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style2 = styles.style2;
            long color2 = style2.spanStyle.color;
            ActionRunner.checkColor(color2);
            TextStyle scaled2 = TextStyle.copy(style2, 0L, ActionRunner.withAlpha(color2 & 0xFF00000000L, BufferPoint.alpha(color2) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style3 = styles.style3;
            long color3 = style3.spanStyle.color;
            ActionRunner.checkColor(color3);
            TextStyle scaled3 = TextStyle.copy(style3, 0L, ActionRunner.withAlpha(color3 & 0xFF00000000L, BufferPoint.alpha(color3) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style4 = styles.style4;
            long color4 = style4.spanStyle.color;
            ActionRunner.checkColor(color4);
            TextStyle scaled4 = TextStyle.copy(style4, 0L, ActionRunner.withAlpha(color4 & 0xFF00000000L, BufferPoint.alpha(color4) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style5 = styles.style5;
            long color5 = style5.spanStyle.color;
            ActionRunner.checkColor(color5);
            TextStyle scaled5 = TextStyle.copy(style5, 0L, ActionRunner.withAlpha(color5 & 0xFF00000000L, BufferPoint.alpha(color5) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style6 = styles.style6;
            long color6 = style6.spanStyle.color;
            ActionRunner.checkColor(color6);
            TextStyle scaled6 = TextStyle.copy(style6, 0L, ActionRunner.withAlpha(color6 & 0xFF00000000L, BufferPoint.alpha(color6) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style7 = styles.style7;
            long color7 = style7.spanStyle.color;
            ActionRunner.checkColor(color7);
            TextStyle scaled7 = TextStyle.copy(style7, 0L, ActionRunner.withAlpha(color7 & 0xFF00000000L, BufferPoint.alpha(color7) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style8 = styles.style8;
            long color8 = style8.spanStyle.color;
            ActionRunner.checkColor(color8);
            TextStyle scaled8 = TextStyle.copy(style8, 0L, ActionRunner.withAlpha(color8 & 0xFF00000000L, BufferPoint.alpha(color8) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style9 = styles.style9;
            long color9 = style9.spanStyle.color;
            ActionRunner.checkColor(color9);
            TextStyle scaled9 = TextStyle.copy(style9, 0L, ActionRunner.withAlpha(color9 & 0xFF00000000L, BufferPoint.alpha(color9) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style10 = styles.style10;
            long color10 = style10.spanStyle.color;
            ActionRunner.checkColor(color10);
            TextStyle scaled10 = TextStyle.copy(style10, 0L, ActionRunner.withAlpha(color10 & 0xFF00000000L, BufferPoint.alpha(color10) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style11 = styles.style11;
            long color11 = style11.spanStyle.color;
            ActionRunner.checkColor(color11);
            TextStyle scaled11 = TextStyle.copy(style11, 0L, ActionRunner.withAlpha(color11 & 0xFF00000000L, BufferPoint.alpha(color11) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style12 = styles.style12;
            long color12 = style12.spanStyle.color;
            ActionRunner.checkColor(color12);
            TextStyle scaled12 = TextStyle.copy(style12, 0L, ActionRunner.withAlpha(color12 & 0xFF00000000L, BufferPoint.alpha(color12) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style13 = styles.style13;
            long color13 = style13.spanStyle.color;
            ActionRunner.checkColor(color13);
            TextStyle scaled13 = TextStyle.copy(style13, 0L, ActionRunner.withAlpha(color13 & 0xFF00000000L, BufferPoint.alpha(color13) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style14 = styles.style14;
            long color14 = style14.spanStyle.color;
            ActionRunner.checkColor(color14);
            TextStyle scaled14 = TextStyle.copy(style14, 0L, ActionRunner.withAlpha(color14 & 0xFF00000000L, BufferPoint.alpha(color14) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            TextStyle style15 = styles.style15;
            long color15 = style15.spanStyle.color;
            ActionRunner.checkColor(color15);
            TextStyle scaled15 = TextStyle.copy(style15, 0L, ActionRunner.withAlpha(color15 & 0xFF00000000L, BufferPoint.alpha(color15) * scale), null, null, 0L, 0, 0L, null, null, 0x00FFFFFD);
            // The scaled styles replace the defaults in the same order, style1 to style15.
            styles = new AppTextStyles(scaled1, scaled2, scaled3, scaled4, scaled5, scaled6, scaled7, scaled8, scaled9, scaled10, scaled11, scaled12, scaled13, scaled14, scaled15);
         }

         // Only bits 0x1C00 of changed1 are forwarded, which carry interactionSource's change
         // state.
         TextStyleProvider.provide(colors, null, styles, interactionSource, composerImpl, changed1 & 0x1C00);
         // The restart lambda below captures this local, so after a non-skipped pass it holds
         // false rather than the argument's value.
         checked = false;
      }

      // The lambda is stored only when endRestartGroup returns a scope.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Captures the caller's changed rather than changed1, so the rerun recomputes every
         // slot's change state.
         scope.block = new SwitchContentLambda(theme, scale, checked, interactionSource, changed);
      }
   }
}
