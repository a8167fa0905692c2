// Stand-in for R8's merged material3 class H2_2: i = IconButton, c = Card, n = CardDefaults.cardColors(container),
// h = HorizontalDivider, a = AlertDialog, p/s/r = MaterialTheme.colorScheme/typography/shapes, and four buttons of
// one shape that the call shape can't tell apart, chosen from the call sites: b = Button (save, create and confirm
// actions, full-width primaries), j = OutlinedButton (the one given a BorderStroke, secondary choices), m = TextButton
// (dialog confirm/dismiss slots, red text colours from O_2.h), f = FilledTonalButton (toggle-like song/call choices).
package J;

import Y.q_2;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

public final class H2_2 {
    private H2_2() {}

    private static void button(String name, Function0<?> onClick, Modifier modifier, boolean enabled, Object shape,
                               Object colors, Object elevation, Object border, Object contentPadding,
                               Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Ui.call(ButtonKt.class, name, onClick, q_2.real(modifier), enabled, Ui.real(shape), Ui.real(colors),
                Ui.real(elevation), Ui.real(border), Ui.real(contentPadding), interactionSource,
                Ui.scoped(content, u.p0_2::of), composer, changed, defaults);
    }

    public static void b(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, Object contentPadding, Object interactionSource,
                         Object content, Composer composer, int changed, int defaults) {
        button("Button", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void j(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, Object contentPadding, Object interactionSource,
                         Object content, Composer composer, int changed, int defaults) {
        button("OutlinedButton", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void m(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, Object contentPadding, Object interactionSource,
                         Object content, Composer composer, int changed, int defaults) {
        button("TextButton", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void f(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, Object contentPadding, Object interactionSource,
                         Object content, Composer composer, int changed, int defaults) {
        button("FilledTonalButton", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void i(Function0<?> onClick, Modifier modifier, boolean enabled, Object colors,
                         Object interactionSource, Function2<?, ?, ?> content, Composer composer, int changed,
                         int defaults) {
        Ui.call(IconButtonKt.class, "IconButton", onClick, q_2.real(modifier), enabled, Ui.real(colors),
                interactionSource, content, composer, changed, defaults);
    }

    public static void c(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
                         Object content, Composer composer, int changed, int defaults) {
        Ui.call(CardKt.class, "Card", q_2.real(modifier), Ui.real(shape), Ui.real(colors), Ui.real(elevation),
                Ui.real(border), Ui.scoped(content, u.y_2::of), composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static androidx.compose.material3.CardColors n(long containerColor, Composer composer, int changed) {
        return (androidx.compose.material3.CardColors) Ui.callOn(CardDefaults.INSTANCE, "cardColors-ro_MJ88", containerColor, 0L, 0L, 0L, composer,
                (changed & 14) | 3072, 14);
    }

    /** CardDefaults.cardElevation(defaultElevation): the other five elevations are the filled-card tokens. */
    public static androidx.compose.material3.CardElevation o(Number defaultElevation, int defaults) {
        // Unlike the library's cardElevation, which is composable, this stub needs no Composer.
        Object t = androidx.compose.material3.tokens.FilledCardTokens.INSTANCE;
        float dflt = (defaults & 1) != 0 ? tok(t, "Container") : defaultElevation.floatValue();
        try {
            for (java.lang.reflect.Constructor<?> k : androidx.compose.material3.CardElevation.class.getConstructors()) {
                if (k.getParameterCount() == 7) {
                    return (androidx.compose.material3.CardElevation) k.newInstance(dflt, tok(t, "PressedContainer"), tok(t, "FocusContainer"),
                            tok(t, "HoverContainer"), tok(t, "DraggedContainer"), tok(t, "DisabledContainer"), null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("CardElevation");
    }

    private static float tok(Object tokens, String name) {
        return (Float) Ui.callOn(tokens, "get" + name + "Elevation-D9Ej5fM");
    }

    public static void h(Modifier modifier, Number thickness, long color, Composer composer, int changed,
                         int defaults) {
        Ui.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", q_2.real(modifier), thickness.floatValue(), color,
                composer, changed, defaults);
    }

    public static void a(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton, Modifier modifier,
                         Function2<?, ?, ?> dismissButton, Function2<?, ?, ?> icon, Function2<?, ?, ?> title,
                         Function2<?, ?, ?> text, Object shape, long containerColor, long iconContentColor,
                         long titleContentColor, long textContentColor, Number tonalElevation, Object properties,
                         Composer composer, int changed, int changed1, int defaults) {
        Ui.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismissRequest, confirmButton,
                q_2.real(modifier), dismissButton, icon, title, text, Ui.real(shape), containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation.floatValue(), properties,
                composer, changed, changed1, defaults);
    }

    public static N0_2 p(Composer composer) {
        return (N0_2) composer.consume(P0_2.a.real);
    }

    public static i5_2 s(Composer composer) {
        return (i5_2) composer.consume(j5_2.a.real);
    }

    public static f3_2 r(Composer composer) {
        return (f3_2) composer.consume(g3_2.a.real);
    }
}
