// Stand-in for R8's name of Crashlytics' shared executors (ioExecutor)
package reporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
}
