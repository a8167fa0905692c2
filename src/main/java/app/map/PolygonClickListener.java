package app.map;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * The app's R8-merged callback class. Kind 13 is app.async.SerialExecutor's step: once the previous task is done, it
 * runs the runnable and gives a finished task. Kind 8 is app.holder.ProviderHolder's: when the deferred component
 * arrives, the holder forwards to it.
 */
public final class PolygonClickListener implements Continuation<Object, Task<Object>>, Deferred.DeferredHandler<Object> {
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

    @Override
    public void handle(Provider<Object> provider) {
        ((app.holder.ProviderHolder) this.target).delegate.set(provider.get());
    }
}
