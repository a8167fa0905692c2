// Stand-in for R8's name of kotlinx.coroutines.CoroutineScope: an interface extending the real one.
package A6;

public interface C_2 extends kotlinx.coroutines.CoroutineScope {
}
