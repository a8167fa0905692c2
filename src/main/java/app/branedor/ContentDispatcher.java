/*
 * Adapts one set of captured screen arguments to a two-argument callback. invoke casts its first
 * argument to Composer, turns the stored flags into a changed value with d.c0(flags | 1), and
 * forwards label, labelIcon, onClick, onLongClick, the composer and that value to one of five
 * screen functions. The switchIndex fixed at construction picks the target, so one class serves
 * RemoveIcons.d, SessionValidationScreen, SessionFormScreen, ReleveScreen and protocolFormScreen.
 * All fields are final, so every call forwards the same captures.
 */
package app.branedor;

import M.Composer;
import M.d;
import M4.Unit;
import app.data.DatabaseHolder;
import app.species.ui2.AcoustiqueFormKt;
import app.species.ui2.ScreensKt;
import app.icons.RemoveIcons;
import app.map.screens.MapScreensKt;
import app.ui.screens2.SessionScreens;
import b5.Function0;
import b5.Function2;

public final class ContentDispatcher implements Function2 {
    /**
     * Chooses the target function: 0 to 3 select the first four, and any other value, negative
     * ones included, falls to the default branch.
     */
    private final int switchIndex;
    private final String label;
    private final DatabaseHolder labelIcon;
    private final Function0 onClick;
    private final Function0 onLongClick;
    /**
     * Goes to d.c0 after its lowest bit is forced on, and never changes after construction.
     */
    private final int flags;

     /**
      * The index comes last although it is stored first, and flags and index are both ints, so
      * callers must keep flags before index because swapping them still compiles.
      */
     public ContentDispatcher(String label, DatabaseHolder labelIcon, Function0 onClick,
                              Function0 onLongClick, int flags, int index) {
        this.switchIndex = index;
        this.label = label;
        this.labelIcon = labelIcon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object version) {
        switch (this.switchIndex) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) version).intValue();
                // OR with 1 sets bit 0 whatever flags holds: flags 6 gives 7, and flags 7 stays 7,
                // before d.c0 receives it.
                int changed = d.c0(this.flags | 1);
                RemoveIcons.d(this.label, this.labelIcon, this.onClick,
                    this.onLongClick, currentComposer, changed);
                return Unit.a;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                ((Integer) version).intValue();
                int changed = d.c0(this.flags | 1);
                AcoustiqueFormKt.SessionValidationScreen(this.label, this.labelIcon, this.onClick,
                    this.onLongClick, currentComposer, changed);
                return Unit.a;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                ((Integer) version).intValue();
                int changed = d.c0(this.flags | 1);
                ScreensKt.SessionFormScreen(this.label, this.labelIcon, this.onClick,
                    this.onLongClick, currentComposer, changed);
                return Unit.a;
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                ((Integer) version).intValue();
                int changed = d.c0(this.flags | 1);
                MapScreensKt.ReleveScreen(this.label, this.labelIcon, this.onClick,
                    this.onLongClick, currentComposer, changed);
                return Unit.a;
            }
            // Reached for 4, for larger values and for negatives, so an index outside 0 to 3 still
            // renders protocolFormScreen.
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) version).intValue();
                int changed = d.c0(this.flags | 1);
                SessionScreens.protocolFormScreen(this.label, this.labelIcon,
                    this.onClick, this.onLongClick, currentComposer, changed);
                return Unit.a;
            }
        }
    }

}
