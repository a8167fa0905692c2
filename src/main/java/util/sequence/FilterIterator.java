/*
 * Walks the source sequence of a FilterSequence and yields only the elements whose predicate
 * result equals the owner's keepMatches, so one class serves both keeping and dropping matches.
 * Both hasNext and next call calcNext only when nextState is -1, so the predicate runs no further
 * ahead than the one element being asked for. The element found is held in nextItem until next
 * hands it out and resets the state. Removal always throws.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import c5.MappedIteratorMarker;

/**
 * Reads ahead to the next element whose predicate result equals keepMatches.
 * nextState: -1 unknown, 0 done, 1 an element is waiting in nextItem.
 */
public final class FilterIterator implements Iterator, MappedIteratorMarker {
    public final FilterSequence owner;
    public final Iterator sourceIterator;
    public int nextState = -1;
    public Object nextItem;

    public FilterIterator(FilterSequence filterSequence) {
        this.owner = filterSequence;
        this.sourceIterator = filterSequence.sequence.iterator();
    }

    /**
     * Pulls source elements until one matches, storing it and setting state 1; if the source runs
     * out first, state becomes 0. With keepMatches false and an "is even" predicate over 2, 3, it
     * skips 2 and holds 3.
     */
    private void calcNext() {
        while (this.sourceIterator.hasNext()) {
            Object item = this.sourceIterator.next();
            if (((Boolean) this.owner.predicate.invoke(item)).booleanValue() == this.owner.keepMatches) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls read nothing more, because the state stays 1 until next takes the
        // held element.
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        // Dropping the reference and going back to -1 makes the next call read ahead again.
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
