// Stand-in for R8's merged class o0.c_2: m0 = rememberSaveable(inputs, saver, key, init), C = Modifier.clip(shape),
// E = kotlin.io.closeFinally(closeable, cause), c0 = lazy(initializer) (as M4.q_2), and icon getters read from their call sites: S = Dashboard
// ("Tableau de bord"), V = GpsFixed ("GPS"), X = RestartAlt ("Reset").
package o0;

import Y.q_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DashboardKt;
import androidx.compose.material.icons.filled.GpsFixedKt;
import androidx.compose.material.icons.filled.RestartAltKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.io.Closeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import l0.d;
import uistub.Ui;

public final class c_2 {
    private c_2() {}

    /** The value form of rememberSaveable (the one returning T; its MutableState twin has the same parameters). */
    private static final MethodHandle REMEMBER_SAVEABLE;
    static {
        try {
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(Object.class, Object[].class, Saver.class, String.class, Function0.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object m0(Object[] inputs, Object saver, String key, Function0<?> init, Composer composer,
                            int changed, int defaults) {
        try {
            return REMEMBER_SAVEABLE.invoke(inputs, (Saver<?, ?>) saver, key, init, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static q_2 C(Modifier modifier, Object shape) {
        return q_2.of(ClipKt.clip(q_2.real(modifier), (Shape) Ui.real(shape)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static M4.q_2 c0(Function0<?> initializer) {
        return new M4.q_2(kotlin.LazyKt.lazy((Function0) initializer));
    }

    public static void E(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static d S() { return new d(DashboardKt.getDashboard(Icons.Filled.INSTANCE)); }

    public static d V() { return new d(GpsFixedKt.getGpsFixed(Icons.Filled.INSTANCE)); }

    public static d X() { return new d(RestartAltKt.getRestartAlt(Icons.Filled.INSTANCE)); }
}
