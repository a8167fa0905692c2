// Stand-in for R8's name of androidx.compose.runtime.snapshots.SnapshotStateMap: a Map that hands every operation on to a real SnapshotStateMap.
package W;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

/** The real class is final, so this wraps one. Generic like the real map (Kotlin callers write
 *  W.x_2<Any?, Any?>; Java callers use it raw). */
public class x_2<K, V> extends AbstractMap<K, V> {
    public final SnapshotStateMap<K, V> real;
    public x_2() { this(new SnapshotStateMap<>()); }
    public x_2(SnapshotStateMap<K, V> real) { this.real = real; }
    @Override public Set<Entry<K, V>> entrySet() { return real.entrySet(); }
    @Override public V get(Object key) { return real.get(key); }
    @Override public V put(K key, V value) { return real.put(key, value); }
    @Override public boolean containsKey(Object key) { return real.containsKey(key); }
    @Override public V remove(Object key) { return real.remove(key); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
    @Override public int size() { return real.size(); }
}
