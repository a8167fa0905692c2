/*
 * Wraps a source sequence and either skips or keeps its first count elements, depending on kind.
 * drop and take fold into the source where possible, by adding counts or turning into a
 * SliceSequence, so chained calls do not stack wrappers. iterator() picks a SequenceIterator
 * constructor by kind.
 */
package util.sequence;

import N4.SequenceIterator;

import java.util.Iterator;

public final class TakeOrDropSequence implements Sequence, CountedSequence {
    // 0 drops the first count elements, 1 keeps only the first count elements
    public final int kind;
    public final Sequence sequence;
    public final int count;

    /**
     * Both branches store the same fields and reject a negative count.
     */
    public TakeOrDropSequence(Sequence sequence, int count, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.sequence = sequence;
                this.count = count;
                if (count < 0) {
                    throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
                }
                break;
            default:
                this.sequence = sequence;
                this.count = count;
                if (count < 0) {
                    throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
                }
                break;
        }
    }

    @Override
    public Sequence drop(int n) {
        switch (this.kind) {
            case 0:
                // Dropping count and then n drops count plus n from the source, so drop 2 then
                // drop 3 gives drop 5. If the sum overflows to a negative number, this object is
                // wrapped instead.
                int newCount = this.count + n;
                if (newCount < 0) {
                    return new TakeOrDropSequence(this, n, 0);
                }
                return new TakeOrDropSequence(this.sequence, newCount, 0);
            default:
                // Taking count and then dropping n keeps source positions n up to count, so take 5
                // then drop 2 gives 2 to 5.
                int limit = this.count;
                if (n >= limit) {
                    return EmptySequence.EMPTY;
                }
                return new SliceSequence(this.sequence, n, limit);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new SequenceIterator(this, (byte) 0);
        }
    }

    @Override
    public Sequence take(int n) {
        switch (this.kind) {
            case 0:
                // Dropping count and then taking n is the source slice from count to count plus n,
                // so drop 3 then take 4 gives 3 to 7. An overflowing end falls back to wrapping
                // this.
                int start = this.count;
                int end = start + n;
                if (end < 0) {
                    return new TakeOrDropSequence(this, n, 1);
                }
                return new SliceSequence(this.sequence, start, end);
            default:
                // A limit at or above count changes nothing, and a smaller limit replaces count on
                // the source.
                if (n >= this.count) {
                    return this;
                }
                return new TakeOrDropSequence(this.sequence, n, 1);
        }
    }
}
