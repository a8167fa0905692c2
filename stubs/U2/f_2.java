// Stand-in for R8's name of com.google.android.gms.tasks.OnFailureListener: n(e) = onFailure.
package U2;

import com.google.android.gms.tasks.OnFailureListener;

public interface f_2 extends OnFailureListener {
    void n(Exception e);

    @Override
    default void onFailure(Exception e) {
        n(e);
    }
}
