// Stand-in glue for the block of androidx.compose.runtime.internal.ComposableLambdaImpl: hands decompiled lambdas a wrapped composer.
package bridge;

import java.io.InputStream;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** The block given to the REAL ComposableLambdaImpl: real Compose calls it with the real composer in the
 *  next-to-last position; it hands the decompiled lambda a BridgeComposer there, except to lambda classes that cast
 *  to the real androidx ComposerImpl (decompiled "style B" code, which takes the real composer). equals/hashCode
 *  follow the wrapped block, so ComposableLambdaImpl.update(..) invalidates readers as the real runtime would. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ObfBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    public final Object block;
    private final boolean wrap;
    public ObfBlock(Object block) { this.block = block; this.wrap = !WANTS_REAL.get(block.getClass()); }

    private Object c(Object composer) { return wrap ? BridgeComposer.wrap(composer) : BridgeComposer.unwrap(composer); }

    @Override public Object invoke(Object c, Object changed) {
        return ((Function2) block).invoke(c(c), changed);
    }
    @Override public Object invoke(Object p1, Object c, Object changed) {
        return ((Function3) block).invoke(p1, c(c), changed);
    }
    @Override public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return ((Function4) block).invoke(p1, p2, c(c), changed);
    }
    /** Kotlin checks a function's arity before a cast to a function type: report the wrapped block's */
    @Override public int getArity() { return arity(block); }

    public static int arity(Object block) {
        if (block instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
        if (block instanceof Function2) return 2;
        if (block instanceof Function3) return 3;
        if (block instanceof Function4) return 4;
        return -1;
    }

    @Override public boolean equals(Object o) { return o instanceof ObfBlock && Objects.equals(block, ((ObfBlock) o).block); }
    @Override public int hashCode() { return Objects.hashCode(block); }

    /** true when the class file names androidx/compose/runtime/ComposerImpl (a CONSTANT_Utf8 entry of length 37) */
    static final ClassValue<Boolean> WANTS_REAL = new ClassValue<Boolean>() {
        @Override protected Boolean computeValue(Class<?> type) {
            byte[] name = "androidx/compose/runtime/ComposerImpl".getBytes();
            try (InputStream in = type.getResourceAsStream(type.getName().substring(type.getName().lastIndexOf('.') + 1) + ".class")) {
                if (in == null) return false;
                byte[] b = in.readAllBytes();
                outer:
                for (int i = 0; i + 3 + name.length <= b.length; i++) {
                    if (b[i] != 1 || b[i + 1] != 0 || b[i + 2] != name.length) continue;
                    for (int k = 0; k < name.length; k++) if (b[i + 3 + k] != name[k]) continue outer;
                    return true;
                }
                return false;
            } catch (java.io.IOException e) {
                return false;
            }
        }
    };
}
