// Stand-in for a descriptive alias of kotlin.sequences.DropTakeSequence (internal in the stdlib): a sequence that merges drop/take.
package util.sequence;

public interface CountedSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);

    Sequence<T> take(int n);
}
