// Stand-in for the alias U.ComposableLambdas of androidx.compose.runtime.internal.ComposableLambdaKt (= U.b_2): composableLambda(key, block, composer) = rememberComposableLambda.
package U;

public final class ComposableLambdas {
    private ComposableLambdas() {}
    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return (ComposableLambda) b_2.c(key, block, composer);
    }
}
