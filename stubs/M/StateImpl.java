// Stand-in for the runtime's mutableStateOf object: a real SnapshotMutableStateImpl that is also every MutableState alias.
package M;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** compose-runtime's SnapshotMutableStateImpl is Kotlin-internal but open and public in bytecode. */
public class StateImpl extends SnapshotMutableStateImpl<Object>
        implements app.compose.MutableState<Object> {
    public StateImpl(Object value, SnapshotMutationPolicy<Object> policy) { super(value, policy); }
    @Override public Object getValue() { return super.getValue(); }
    @Override public void setValue(Object value) { super.setValue(value); }
}
