// Stand-in for R8's name of the Tasks implementation class (zzw): a k_2 over a real Task; d = isCanceled, c(executor, continuation) = continueWithTask.
package U2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class s extends k_2 {
    /** isCanceled when this wrapper was made; the listeners make it once the task is complete. */
    public final boolean d;

    public s(Task<?> task) {
        super(task);
        this.d = task.isComplete() && task.isCanceled();
    }

    public s c(Executor executor, Continuation<Object, Task<Object>> continuation) {
        return new s(task.continueWithTask(executor, continuation));
    }
}
