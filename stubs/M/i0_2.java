// Stand-in for R8's name of androidx.compose.runtime.ParcelableSnapshotMutableDoubleState: new i0_2(d) = mutableDoubleStateOf(d), f()/h(d) = get/setDoubleValue.
package M;

import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;

public class i0_2 extends SnapshotMutableDoubleStateImpl {
    public i0_2(double value) { super(value); }
    public double f() { return getDoubleValue(); }
    public void h(double value) { setDoubleValue(value); }
}
