package util.sequence;

import b5.Function1;

import java.util.Iterator;

/**
 * Lazy map. The transform runs only through MappingIterator, once per element read.
 */
public final class MappingSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappingSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
