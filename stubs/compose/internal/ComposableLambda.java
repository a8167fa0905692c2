// Stand-in for the alias compose.internal.ComposableLambda of androidx.compose.runtime.internal.ComposableLambdaImpl (= U.a_2): new ComposableLambda(block, tracked, key).
package compose.internal;

public class ComposableLambda extends compose.ComposableLambda {
    public ComposableLambda(Object block, boolean tracked, int key) { super(block, tracked, key); }
}
