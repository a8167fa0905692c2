// Stand-in for R8's name of kotlinx.coroutines.flow.Flow: an interface extending the real one.
package D6;

@SuppressWarnings("rawtypes")
public interface h_2 extends kotlinx.coroutines.flow.Flow {
}
