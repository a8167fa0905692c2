// Stand-in for R8's name of androidx.compose.runtime.snapshots.SnapshotStateList: a List that hands every operation on to a real SnapshotStateList.
package W;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** The real class is final, so this wraps one (reads and writes go through the snapshot system as usual).
 *  Generic like the real list (Kotlin callers write W.u_2<BranedorRecord>; Java callers use it raw). */
public class u_2<T> extends AbstractList<T> implements RandomAccess {
    public final SnapshotStateList<T> real;
    public u_2() { this(new SnapshotStateList<>()); }
    public u_2(SnapshotStateList<T> real) { this.real = real; }
    @Override public T get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public T set(int index, T element) { return real.set(index, element); }
    @Override public void add(int index, T element) { real.add(index, element); }
    @Override public boolean add(T element) { return real.add(element); }
    @Override public T remove(int index) { return real.remove(index); }
    @Override public boolean remove(Object element) { return real.remove(element); }
    @Override public boolean addAll(Collection<? extends T> elements) { return real.addAll(elements); }
    @Override public void clear() { real.clear(); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
}
