// Stand-in for R8's name of androidx.compose.runtime.internal.ComposableLambdaKt: c(key, block, composer) = rememberComposableLambda(key, true, block).
package U;

import androidx.compose.runtime.Composer;
import bridge.BridgeComposer;

public final class b_2 {
    private b_2() {}

    public static a_2 c(int key, Object block, Object composer) {
        Composer c = BridgeComposer.unwrap(composer);
        Object v = c.rememberedValue();
        a_2 lambda;
        if (v == Composer.Companion.getEmpty()) {
            lambda = new composable.ComposableBlock(block, true, key);   // the one class every lambda alias is a supertype of
            c.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) v;
            lambda.update(block);
        }
        return lambda;
    }
}
