// Stand-in for a descriptive alias of kotlinx.coroutines.CoroutineScope (A6.C_2): extends the real interface.
package coroutines;

public interface CoroutineScope2 extends A6.C_2 {
}
