// Stand-in for a descriptive alias of kotlin.sequences.Sequence: an interface extending the real one.
package util.sequence;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
