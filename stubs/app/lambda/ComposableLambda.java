// Stand-in for the alias app.lambda.ComposableLambda of androidx.compose.runtime.internal.ComposableLambdaImpl (= U.a_2): new ComposableLambda(block, tracked, key).
package app.lambda;

public class ComposableLambda extends lambda.ComposableLambda {
    public ComposableLambda(Object block, boolean tracked, int key) { super(block, tracked, key); }
}
