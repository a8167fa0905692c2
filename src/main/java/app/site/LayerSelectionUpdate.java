/*
 * Updates a selection held in a MutableState when invoked. caseId chooses between adding or
 * removing a key in a set, for case 0, and setting or clearing a single selected key, for any
 * other value.
 */
package app.site;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import collections.SetOps;
import kotlin.Unit;
import functions.Function0;
import runtime.MutableState;

public final class LayerSelectionUpdate implements Function0 {
    public final int caseId;
    public final boolean selected;
    public final String key;
    public final MutableState selectionState;

    public LayerSelectionUpdate(boolean selected, String key, MutableState selectionState, int caseId) {
        this.caseId = caseId;
        this.selected = selected;
        this.key = key;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        LinkedHashSet updatedSet;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                boolean selected = this.selected;
                String key = this.key;
                MutableState selectionState = this.selectionState;
                // When selected is true the key is removed with SetOps.minus, otherwise it is
                // added with SetOps.plus; the state must hold a Set. With {"A"}, key "B" and
                // selected false, the result is SetOps.plus of {"A"} and "B".
                if (selected) {
                    List list = SiteScreens.speciesColors;
                    updatedSet = SetOps.minus((Set) selectionState.getValue(), key);
                } else {
                    List list = SiteScreens.speciesColors;
                    updatedSet = SetOps.plus((Set) selectionState.getValue(), key);
                }
                // The result is written back with setValue so that readers of the state see the
                // change.
                selectionState.setValue(updatedSet);
                return unit;
            default:
                MutableState singleSelectionState = this.selectionState;
                // With selected true the state is cleared to null; with false, key becomes the
                // only selection.
                singleSelectionState.setValue(this.selected ? null : this.key);
                return unit;
        }
    }
}
