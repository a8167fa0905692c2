/*
 * Produces a fresh starting value on each invoke for one of 29 numbered kinds (0–28), and any
 * other kind falls through to a default. Nearly every kind passes a plain value to M.d.P together
 * with X_2.s. That value is an empty string, false, null, "probable", a constant from N4.z_2 or
 * today's date, and kind 11 is the one case that returns a bare string. The caller fixes the kind
 * once, at construction.
 */
package app.ui.habitat2;

import M.X_2;

import java.time.LocalDate;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

// Initial values of the habitat form states, selected by kind
public final class DefaultValueProvider implements Function0 {
   public final int kind;

   public DefaultValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      // The kind is read on every call, so one instance always picks the same branch but builds a
      // new result object each time.
      switch (this.kind) {
         case 0:
            return M.d.P("", X_2.s);
         case 1:
            return M.d.P("", X_2.s);
         case 2:
            return M.d.P(N4.z_2.m, X_2.s);
         case 3:
            return M.d.P("", X_2.s);
         case 4:
            // Gives today's date from the system clock and default time zone in LocalDate's
            // year-month-day text form, recomputed on each call.
            return M.d.P(LocalDate.now().toString(), X_2.s);
         case 5:
            return M.d.P("", X_2.s);
         case 6:
            return M.d.P("", X_2.s);
         case 7:
            return M.d.P("", X_2.s);
         case 8:
            return M.d.P("", X_2.s);
         case 9:
            return M.d.P("", X_2.s);
         case 10:
            return M.d.P("", X_2.s);
         case 11:
            // This is the only case whose result is not passed to M.d.P. It is a new random UUID
            // string on every call, so callers receive an Object that is sometimes a String.
            return UUID.randomUUID().toString();
         case 12:
            return M.d.P(null, X_2.s);
         case 13:
            return M.d.P("", X_2.s);
         case 14:
            return M.d.P("", X_2.s);
         case 15:
            return M.d.P("", X_2.s);
         case 16:
            return M.d.P("", X_2.s);
         case 17:
            return M.d.P("", X_2.s);
         case 18:
            return M.d.P("", X_2.s);
         case 19:
            return M.d.P(false, X_2.s);
         case 20:
            return M.d.P(false, X_2.s);
         case 21:
            return M.d.P(null, X_2.s);
         case 22:
            return M.d.P(false, X_2.s);
         case 23:
            return M.d.P("", X_2.s);
         case 24:
            return M.d.P("", X_2.s);
         case 25:
            return M.d.P("", X_2.s);
         case 26:
            return M.d.P("", X_2.s);
         case 27:
            return M.d.P("probable", X_2.s);
         case 28:
            return M.d.P("", X_2.s);
         // Kinds below 0 or above 28 land here and get the same null-based value as kinds 12 and
         // 21.
         default:
            return M.d.P(null, X_2.s);
      }
   }
}
