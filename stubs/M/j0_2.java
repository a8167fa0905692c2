// Stand-in for R8's name of androidx.compose.runtime.ParcelableSnapshotMutableFloatState: h(float) = setFloatValue.
package M;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * A real float snapshot state; f and h read and write floatValue.
 */
public class j0_2 extends SnapshotMutableFloatStateImpl implements c0_2 {
    public j0_2(float value) { super(value); }
    public float f() { return getFloatValue(); }
    public void h(float value) { setFloatValue(value); }
    @Override public void setValue(Float value) { setFloatValue(value); }
}
