// Stand-in for a descriptive alias of kotlin.coroutines.Continuation (Q4.c_2): extends the real interface.
package Q4;

public interface Continuation extends Q4.c_2 {
}
