// Stand-in for R8's name of com.google.android.gms.tasks.Task: wraps a real Task (c = addOnCompleteListener, d = getException, e = getResult).
package U2;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class k_2 {
    public final Task<Object> task;

    @SuppressWarnings("unchecked")
    protected k_2(Task<?> task) {
        this.task = (Task<Object>) task;
    }

    public k_2 c(Executor executor, e_2 listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    public Exception d() {
        return task.getException();
    }

    public Object e() {
        return task.getResult();
    }
}
