// Stand-in for the alias lambda.ComposableLambda of androidx.compose.runtime.internal.ComposableLambdaImpl (= U.a_2): new ComposableLambda(block, tracked, key).
package lambda;

public class ComposableLambda extends compose.internal.ComposableLambda {
    public ComposableLambda(Object block, boolean tracked, int key) { super(block, tracked, key); }
}
