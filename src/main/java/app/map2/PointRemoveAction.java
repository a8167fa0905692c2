/*
 * Edits a shared points list: mode 0 removes the last point, and any other mode removes all
 * points.
 */
package app.map2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import data.DbUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointRemoveAction implements Function0 {
    public final int mode;
    public final SnapshotStateList points;

    public PointRemoveAction(SnapshotStateList points, int mode) {
        this.mode = mode;
        this.points = points;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                SnapshotStateList pts1 = points;
                // The emptiness check avoids remove(-1), which would throw
                // IndexOutOfBoundsException; on an empty list mode 0 does nothing.
                if (!pts1.isEmpty()) {
                    pts1.remove(pts1.size() - 1);
                }
                return Unit.INSTANCE;
            default:
                points.clear();
                return Unit.INSTANCE;
        }
    }
}
