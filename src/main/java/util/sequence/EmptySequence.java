/*
 * Shared empty sequence. Its iterator yields nothing, and drop or take with any count, even a
 * negative one, return the same EMPTY instance.
 */
package util.sequence;

import N4.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, CountedSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Sequence take(int n) {
        return EMPTY;
    }
}
