// Stand-in for R8's name of androidx.compose.runtime.internal.ComposableLambdaImpl: forwards to a real ComposableLambdaImpl.
package U;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import bridge.BridgeComposer;
import bridge.ObfBlock;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** new a_2(block, tracked, key): new a_2(block, tracked, key). Forwards to a real ComposableLambdaImpl (restart
 *  group, read tracking, changed(this), updateScope all done by the runtime) whose block is an ObfBlock.
 *  Callable by real Compose as a @Composable () -> Unit / (T) -> Unit (the real composer arrives) and by decompiled
 *  code (a BridgeComposer arrives and is unwrapped). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    private Object block;
    public final ComposableLambdaImpl real;

    public a_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.real = new ComposableLambdaImpl(key, tracked, new ObfBlock(block));
    }

    /** as ComposableLambdaImpl.update: a changed block invalidates the scopes that called this lambda */
    public void update(Object newBlock) {
        if (!Objects.equals(block, newBlock)) {
            block = newBlock;
            real.update(new ObfBlock(newBlock));
        }
    }

    /** Kotlin checks a function's arity before a cast to a function type: report the block's */
    @Override public int getArity() { return ObfBlock.arity(block); }

    @Override public Object invoke(Object c, Object changed) {
        return real.invoke(BridgeComposer.unwrap(c), ((Number) changed).intValue());
    }
    @Override public Object invoke(Object p1, Object c, Object changed) {
        return real.invoke(p1, BridgeComposer.unwrap(c), ((Number) changed).intValue());
    }
    @Override public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return real.invoke(p1, p2, BridgeComposer.unwrap(c), ((Number) changed).intValue());
    }
}
