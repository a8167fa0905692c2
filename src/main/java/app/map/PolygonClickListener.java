package app.map;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The app's R8-merged callback class; kind 13 is app.async.SerialExecutor's step: once the previous task is done, it runs the runnable and gives a finished task. */
public final class PolygonClickListener implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final Object target;

    public PolygonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Task<Object> then(Task<Object> previous) {
        ((Runnable) this.target).run();
        return Tasks.forResult(null);
    }
}
