// Stand-in for R8's name of androidx.compose.runtime.snapshots.SnapshotStateList: a List that hands every operation on to a real SnapshotStateList.
package W;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** The real class is final, so this wraps one (reads and writes go through the snapshot system as usual). */
public class u_2 extends AbstractList<Object> implements RandomAccess {
    public final SnapshotStateList<Object> real;
    public u_2() { this(new SnapshotStateList<>()); }
    public u_2(SnapshotStateList<Object> real) { this.real = real; }
    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public boolean add(Object element) { return real.add(element); }
    @Override public Object remove(int index) { return real.remove(index); }
    @Override public boolean remove(Object element) { return real.remove(element); }
    @Override public boolean addAll(Collection<?> elements) { return real.addAll(elements); }
    @Override public void clear() { real.clear(); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
}
