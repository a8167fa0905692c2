// Stand-in for the alias composable.ComposableBlock of androidx.compose.runtime.internal.ComposableLambdaImpl (= U.a_2): new ComposableBlock(block, tracked, key).
package composable;

/** The one class every composable-lambda alias is a supertype of (U.b_2.c makes these). */
public class ComposableBlock extends app.lambda.ComposableLambda {
    public ComposableBlock(Object block, boolean tracked, int key) { super(block, tracked, key); }
}
