/*
 * Wraps a sequence's iterator so that it either skips a fixed number of leading elements or stops
 * after that many, the mode being fixed by which constructor runs. Both modes spend the one
 * counter left, which only ever goes down. Removal is refused in both modes.
 */
package N4;

import java.util.Iterator;
import java.util.NoSuchElementException;

import c5.MappedIteratorMarker;
import util.sequence.TakeOrDropSequence;

/**
 * R8's merged iterator of TakeOrDropSequence: the one-argument constructor drops the first count elements, the
 * (sequence, byte) constructor keeps only the first count elements.
 */
public final class SequenceIterator implements Iterator, MappedIteratorMarker {
    public final boolean take;
    public final Iterator sourceIterator;
    /**
     * Elements still to skip in drop mode, or still allowed in take mode; at zero, drop mode skips
     * nothing and take mode yields nothing.
     */
    public int left;

    public SequenceIterator(TakeOrDropSequence sequence) {
        this.take = false;
        this.sourceIterator = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    public SequenceIterator(TakeOrDropSequence sequence, byte unused) {
        this.take = true;
        this.sourceIterator = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    /**
     * Skipping waits for the first hasNext or next and stops early if the source runs out;
     * afterwards left is 0 and later calls do nothing. With count 2 over a, b, c it consumes a and
     * b and leaves c.
     */
    private void drop() {
        while (this.left > 0 && this.sourceIterator.hasNext()) {
            this.sourceIterator.next();
            this.left--;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.take) {
            return this.left > 0 && this.sourceIterator.hasNext();
        }
        drop();
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        // With count 2 over a, b, c, the third call finds left at 0 and throws even though the
        // source still holds c.
        if (this.take) {
            if (this.left == 0) {
                throw new NoSuchElementException();
            }
            this.left--;
            return this.sourceIterator.next();
        }
        drop();
        return this.sourceIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
