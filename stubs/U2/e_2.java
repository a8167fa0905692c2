// Stand-in for R8's name of com.google.android.gms.tasks.OnCompleteListener: b(task) = onComplete.
package U2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface e_2 extends OnCompleteListener<Object> {
    void b(k_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        b(new s(task));
    }
}
