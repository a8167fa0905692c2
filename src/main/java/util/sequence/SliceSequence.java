/*
 * Represents source positions from startIndex up to, but not including, endIndex, which is
 * endIndex minus startIndex elements. take and drop narrow this window by arithmetic instead of
 * wrapping it again.
 */
package util.sequence;

import A5.FormatUtils;

import com.google.android.gms.internal.measurement.D0_2;

import S.SliceIterator;

import java.util.Iterator;

public final class SliceSequence implements Sequence, CountedSequence {
    public final int endIndex;
    public final Sequence sequence;
    public final int startIndex;

    public SliceSequence(Sequence sequence, int startIndex, int endIndex) {
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Fields are set before validation. Negative bounds, or an endIndex below startIndex,
        // throw IllegalArgumentException; equal bounds pass.
        if (startIndex < 0) {
            throw new IllegalArgumentException(D0_2.j(startIndex, "startIndex should be non-negative, but is ").toString());
        }
        if (endIndex < 0) {
            throw new IllegalArgumentException(D0_2.j(endIndex, "endIndex should be non-negative, but is ").toString());
        }
        if (endIndex >= startIndex) {
            return;
        }
        throw new IllegalArgumentException(FormatUtils.concat(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < ").toString());
    }

    @Override
    public Sequence drop(int n) {
        int end = this.endIndex;
        int start = this.startIndex;
        // Example: start 2 and end 7 hold five elements. drop(3) gives 5 to 7, and drop(5) or more
        // gives EMPTY. A negative n that pushes the start below zero makes the new constructor
        // throw.
        return n >= end - start ? EmptySequence.EMPTY : new SliceSequence(this.sequence, start + n, end);
    }

    @Override
    public Iterator iterator() {
        return new SliceIterator(this);
    }

    @Override
    public Sequence take(int n) {
        int end = this.endIndex;
        int start = this.startIndex;
        // With start 2 and end 7, take(2) gives 2 to 4, and take(5) or more returns this
        // unchanged.
        return n >= end - start ? this : new SliceSequence(this.sequence, start, n + start);
    }
}
