// Support for the Compose UI stand-ins (not itself a stand-in): calls real compiled Compose functions by name
// (mangled names included), unwraps the stand-in value holders to the real values and gives content lambdas the
// obfuscated scope types the decompiled lambdas cast their receiver to.
package uistub;

import java.lang.invoke.MethodHandle;
import java.lang.ref.WeakReference;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Ui {
    private Ui() {}

    /** A stand-in value holder (TextStyle, FontWeight, colours, KeyboardOptions ...) that stands for a real value. */
    public interface Real {
        Object real();
    }

    public static Object real(Object o) {
        return o instanceof Real ? ((Real) o).real() : o;
    }

    private static final Map<String, List<MethodHandle>> HANDLES = new ConcurrentHashMap<>();

    /** Calls the public static method {@code name} of {@code owner} whose parameters accept {@code args}. */
    public static Object call(Class<?> owner, String name, Object... args) {
        List<MethodHandle> all = HANDLES.computeIfAbsent(owner.getName() + '#' + name + '#' + args.length, k -> {
            List<MethodHandle> found = new ArrayList<>();
            for (Method m : owner.getMethods()) {
                if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers())
                        && m.getParameterCount() == args.length) {
                    try {
                        found.add(MethodHandles.publicLookup().unreflect(m));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            if (found.isEmpty()) throw new IllegalStateException("no " + owner.getName() + "." + name + "/" + args.length);
            return Collections.unmodifiableList(found);
        });
        MethodHandle h = all.get(0);
        if (all.size() > 1) {
            for (MethodHandle c : all) {
                if (accepts(c, args)) { h = c; break; }
            }
        }
        try {
            return h.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static boolean accepts(MethodHandle h, Object[] args) {
        Class<?>[] p = h.type().parameterArray();
        for (int i = 0; i < p.length; i++) {
            if (args[i] == null) {
                if (p[i].isPrimitive()) return false;
            } else if (!p[i].isPrimitive() && !p[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /** The real boxed value of a Kotlin value class (TextAlign, KeyboardType, FontStyle ...) from its raw value. */
    public static Object box(Class<?> valueClass, Object raw) {
        return call(valueClass, "box-impl", raw);
    }

    private static final Map<Object, WeakReference<Object>> ADAPTED = Collections.synchronizedMap(new WeakHashMap<>());

    private static Object adapter(Object content, Function<Object, Object> make) {
        synchronized (ADAPTED) {
            WeakReference<Object> ref = ADAPTED.get(content);
            Object a = ref == null ? null : ref.get();
            if (a == null) {
                a = make.apply(content);
                ADAPTED.put(content, new WeakReference<>(a));
            }
            return a;
        }
    }

    /** A content lambda whose first argument (the real scope) is handed over as the obfuscated scope type.
     *  One adapter per lambda, so that the real callee sees the same instance on each recomposition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3 scoped(Object content, Function<Object, Object> scope) {
        if (content == null) return null;
        return (Function3) adapter(content, c -> new Scoped((Function3) c, scope));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Scoped implements Function3 {
        final Function3 content;
        final Function<Object, Object> scope;
        Scoped(Function3 content, Function<Object, Object> scope) { this.content = content; this.scope = scope; }
        @Override public Object invoke(Object p1, Object composer, Object changed) {
            return content.invoke(scope.apply(p1), composer, changed);
        }
    }

    /** As {@link #scoped} for item lambdas with two leading arguments (scope, index). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function4 scoped4(Object content, Function<Object, Object> scope) {
        if (content == null) return null;
        return (Function4) adapter(content, c -> (Function4) (p1, p2, composer, changed) ->
                ((Function4) c).invoke(scope.apply(p1), p2, composer, changed));
    }

    /** The real scope singletons (internal objects of foundation-layout, public to Java). */
    public static androidx.compose.foundation.layout.ColumnScope columnScope() {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    }

    public static androidx.compose.foundation.layout.RowScope rowScope() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography() {
        return androidx.compose.material3.TypographyKt.getLocalTypography();
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> localColorScheme() {
        return androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Shapes> localShapes() {
        return androidx.compose.material3.ShapesKt.getLocalShapes();
    }

    /** Calls the public instance method {@code name} of {@code target} whose parameters accept {@code args}. */
    public static Object callOn(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && !Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == args.length) {
                try {
                    MethodHandle h = MethodHandles.publicLookup().unreflect(m);
                    if (!accepts(h.bindTo(target), args)) continue;
                    return h.bindTo(target).invokeWithArguments(args);
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
            }
        }
        throw new IllegalStateException("no " + target.getClass().getName() + "." + name + "/" + args.length);
    }

    /** LazyListScope.item(content) and items(count, key, itemContent), the content getting its scope through {@code scope}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyItem(Object listScope, Object content, Function<Object, Object> scope) {
        ((androidx.compose.foundation.lazy.LazyListScope) real(listScope)).item(null, null, scoped(content, scope));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyItems(Object listScope, int count, Object key, Object itemContent,
                                 Function<Object, Object> scope) {
        ((androidx.compose.foundation.lazy.LazyListScope) real(listScope)).items(count,
                (kotlin.jvm.functions.Function1) key, i -> null, scoped4(itemContent, scope));
    }
}
