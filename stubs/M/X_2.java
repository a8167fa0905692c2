// Stand-in for R8's merged SnapshotMutationPolicy holder: s = structuralEqualityPolicy(), q = neverEqualPolicy() (the real objects).
package M;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class X_2 {
    public static final SnapshotMutationPolicy<Object> s = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> q = SnapshotStateKt.neverEqualPolicy();
    private X_2() {}
}
