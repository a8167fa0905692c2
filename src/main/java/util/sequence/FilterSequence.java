/*
 * Holds a source sequence, a predicate and a keepMatches flag, and the constructor never calls the
 * predicate. Each iterator() call builds a new FilterIterator over this object.
 */
package util.sequence;

import b5.Function1;

import java.util.Iterator;

public final class FilterSequence implements Sequence {
    public final boolean keepMatches;
    public final Function1 predicate;
    public final Sequence sequence;

    public FilterSequence(Sequence sequence, boolean keepMatches, Function1 predicate) {
        this.sequence = sequence;
        this.keepMatches = keepMatches;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilterIterator(this);
    }
}
