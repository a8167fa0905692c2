// Stand-in for R8's name of com.google.android.gms.tasks.TaskCompletionSource: wraps a real one; a = its task.
package U2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class l_2 {
    public final TaskCompletionSource<Object> source;
    public final s a;

    public l_2(o_2 token) {
        this.source = new TaskCompletionSource<>(token);
        this.a = new s(source.getTask());
    }
}
