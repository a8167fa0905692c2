// Stand-in for the alias U.ComposableLambda of androidx.compose.runtime.internal.ComposableLambdaImpl (= U.a_2): new ComposableLambda(block, tracked, key).
package U;

public class ComposableLambda extends U.a_2 {
    public ComposableLambda(Object block, boolean tracked, int key) { super(block, tracked, key); }
}
