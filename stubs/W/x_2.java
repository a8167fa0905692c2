// Stand-in for R8's name of androidx.compose.runtime.snapshots.SnapshotStateMap: a Map that hands every operation on to a real SnapshotStateMap.
package W;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

/** The real class is final, so this wraps one. */
public class x_2 extends AbstractMap<Object, Object> {
    public final SnapshotStateMap<Object, Object> real;
    public x_2() { this(new SnapshotStateMap<>()); }
    public x_2(SnapshotStateMap<Object, Object> real) { this.real = real; }
    @Override public Set<Entry<Object, Object>> entrySet() { return real.entrySet(); }
    @Override public Object get(Object key) { return real.get(key); }
    @Override public Object put(Object key, Object value) { return real.put(key, value); }
    @Override public boolean containsKey(Object key) { return real.containsKey(key); }
    @Override public Object remove(Object key) { return real.remove(key); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
    @Override public int size() { return real.size(); }
}
