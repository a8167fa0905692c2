/*
 * Walks a source iterator from the owner's startIndex up to its endIndex. One counter, position,
 * counts every element consumed, and both the skipping step and the yielding step advance it. Both
 * bounds are read from the owner on each call.
 */
package S;

import java.util.Iterator;
import java.util.NoSuchElementException;

import c5.MappedIteratorMarker;
import util.sequence.SliceSequence;

/**
 * Iterates the elements of a SliceSequence: skips startIndex elements, then yields up to endIndex (exclusive).
 */
public final class SliceIterator implements Iterator, MappedIteratorMarker {
    public final SliceSequence owner;
    public final Iterator sourceIterator;
    /**
     * Starts at 0 and counts skipped and yielded elements alike.
     */
    public int position;

    public SliceIterator(SliceSequence sliceSequence) {
        this.owner = sliceSequence;
        this.sourceIterator = sliceSequence.sequence.iterator();
    }

    private void drop() {
        while (this.position < this.owner.startIndex && this.sourceIterator.hasNext()) {
            this.sourceIterator.next();
            this.position++;
        }
    }

    @Override
    public final boolean hasNext() {
        drop();
        return this.position < this.owner.endIndex && this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        drop();
        // With start 1 and end 3 over a, b, c, d, the calls yield b and c; position is then 3, and
        // the next call throws.
        if (this.position >= this.owner.endIndex) {
            throw new NoSuchElementException();
        }
        this.position++;
        return this.sourceIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
