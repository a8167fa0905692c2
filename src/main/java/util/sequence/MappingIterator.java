/*
 * Iterates a MappingSequence lazily. hasNext defers to the source iterator, and next pulls one
 * source element and passes it through the owner's transform, so the transform runs once per next
 * call. Removal is always rejected.
 */
package util.sequence;

import c5.MappedIteratorMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MappedIteratorMarker {
    public final MappingSequence owner;
    public final Iterator sourceIterator;

    public MappingIterator(MappingSequence mappingSequence) {
        this.owner = mappingSequence;
        // The source iterator is taken once here, so each MappingIterator covers a single pass.
        this.sourceIterator = mappingSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.owner.transform.invoke(this.sourceIterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
