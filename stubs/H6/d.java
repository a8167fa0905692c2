// Stand-in for R8's name of kotlinx.coroutines.Dispatchers: d.o is the real Dispatchers.IO (used for withContext).
package H6;

public final class d {
    public static final kotlinx.coroutines.CoroutineDispatcher o = kotlinx.coroutines.Dispatchers.getIO();

    private d() {}
}
