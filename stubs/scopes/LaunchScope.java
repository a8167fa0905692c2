// Stand-in for a descriptive alias of kotlinx.coroutines.CoroutineScope (A6.C_2): extends the real interface.
package scopes;

public interface LaunchScope extends A6.C_2 {
}
