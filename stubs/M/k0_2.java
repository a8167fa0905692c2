// Stand-in for R8's name of androidx.compose.runtime.SnapshotMutableIntStateImpl: f() = getIntValue, h(int) = setIntValue.
package M;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class k0_2 extends SnapshotMutableIntStateImpl implements IntState, IntStateHolder {
    public k0_2(int value) { super(value); }
    public int f() { return getIntValue(); }
    public void h(int value) { setIntValue(value); }
    @Override public void setValue(Integer value) { setIntValue(value); }
}
