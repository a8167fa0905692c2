// Stand-in glue for the block of androidx.compose.runtime.internal.ComposableLambdaImpl: hands decompiled lambdas a wrapped composer.
package bridge;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** The block given to the REAL ComposableLambdaImpl: real Compose calls it with the real composer in the
 *  next-to-last position; it hands the decompiled lambda a BridgeComposer there. equals/hashCode follow the wrapped
 *  block, so ComposableLambdaImpl.update(..) invalidates readers exactly when the real runtime would. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ObfBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final Object block;
    public ObfBlock(Object block) { this.block = block; }

    @Override public Object invoke(Object c, Object changed) {
        return ((Function2) block).invoke(BridgeComposer.wrap(c), changed);
    }
    @Override public Object invoke(Object p1, Object c, Object changed) {
        return ((Function3) block).invoke(p1, BridgeComposer.wrap(c), changed);
    }
    @Override public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return ((Function4) block).invoke(p1, p2, BridgeComposer.wrap(c), changed);
    }
    @Override public boolean equals(Object o) { return o instanceof ObfBlock && Objects.equals(block, ((ObfBlock) o).block); }
    @Override public int hashCode() { return Objects.hashCode(block); }
}
