// Stand-in for R8's name of com.google.android.gms.common.internal.Preconditions: j = checkNotNull.
package B2;

import com.google.android.gms.common.internal.Preconditions;

public final class E_2 {
    private E_2() {}

    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
