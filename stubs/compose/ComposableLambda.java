// Stand-in for the alias compose.ComposableLambda of androidx.compose.runtime.internal.ComposableLambdaImpl (= U.a_2): new ComposableLambda(block, tracked, key).
package compose;

public class ComposableLambda extends U.ComposableLambda {
    public ComposableLambda(Object block, boolean tracked, int key) { super(block, tracked, key); }
}
