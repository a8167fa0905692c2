/*
 * Always returns Unit.a, whether or not the callback ran. inBounds is fixed at construction and
 * never compared with the size of items here, so the caller must compute it. If it is true with
 * navigableIndex 0 in case 0, or with the last index otherwise, List.get throws
 * IndexOutOfBoundsException.
 */
package app.photos.ui;

import M4.Unit;

import b5.Function0;
import b5.Function1;

import java.util.List;

/** Hands the previous item (case 0) or the next item to the callback when the step is allowed. */
public final class AdjacentItemAction implements Function0 {
    public final boolean inBounds;
    public final List items;
    public final Function1 itemViaIndex;
    public final int navigableIndex;
    public final int targetIndex;

    public AdjacentItemAction(boolean inBounds, Function1 itemViaIndex, List items, int navigableIndex, int targetIndex) {
        this.targetIndex = targetIndex;
        this.inBounds = inBounds;
        this.itemViaIndex = itemViaIndex;
        this.items = items;
        this.navigableIndex = navigableIndex;
    }

    @Override // b5.Function0
    public final Object invoke() {
        // Any targetIndex but 0 steps forward: with navigableIndex 3, targetIndex 0 passes
        // items.get(2), while targetIndex 1 or 7 passes items.get(4).
        switch (this.targetIndex) {
            case 0:
                if (this.inBounds) {
                    this.itemViaIndex.invoke(this.items.get(this.navigableIndex - 1));
                }
                return Unit.a;
            default:
                if (this.inBounds) {
                    this.itemViaIndex.invoke(this.items.get(this.navigableIndex + 1));
                }
                return Unit.a;
        }
    }
}
