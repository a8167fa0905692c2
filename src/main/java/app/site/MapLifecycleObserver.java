/*
 * The MapView is read from the state holder on every event rather than captured once. An observer
 * registered before the view exists therefore still reaches it later, and a null value is skipped.
 * All four index branches run the same code. Only event ordinals 2 and 3 trigger a call, resume
 * and pause respectively; every other event is ignored.
 */
package app.site;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;
import M.f0_2;

import org.osmdroid.views.MapView;

// Forwards pause and resume lifecycle events to the map view held in the state.
public final class MapLifecycleObserver implements u_2 {
    public final int index;
    /**
     * Read with getValue on each event and cast to MapView, so it must hold a MapView or null; any
     * other type would throw ClassCastException.
     */
    public final f0_2 mapStateHolder;

    public MapLifecycleObserver(int i, f0_2 mutableState) {
        this.index = i;
        this.mapStateHolder = mutableState;
    }

    @Override
    public final void c(w_2 owner, p_2 event) {
        // The index only selects among four branches with identical behaviour; any value outside 0
        // to 2 takes the default branch.
        switch (this.index) {
            case 0: {
                // The choice rests on the event's ordinal, not on the constant itself, so
                // reordering the event type's constants would change which map call runs.
                int i = event.ordinal();
                f0_2 mutableState = this.mapStateHolder;
                switch (i) {
                    // Example: an event with ordinal 3 pauses the map if one is stored; with null
                    // stored, nothing happens and no error is raised.
                    case 3: {
                        MapView value = (MapView) mutableState.getValue();
                        if (value != null) {
                            value.onPause();
                        }
                        break;
                    }
                    case 2: {
                        MapView value = (MapView) mutableState.getValue();
                        if (value != null) {
                            value.onResume();
                        }
                        break;
                    }
                    // Every other ordinal, such as 0 or 4, leaves the map untouched.
                    default:
                        break;
                }
                return;
            }
            case 1: {
                int i = event.ordinal();
                f0_2 mutableState2 = this.mapStateHolder;
                switch (i) {
                    case 3: {
                        MapView value = (MapView) mutableState2.getValue();
                        if (value != null) {
                            value.onPause();
                        }
                        break;
                    }
                    case 2: {
                        MapView value = (MapView) mutableState2.getValue();
                        if (value != null) {
                            value.onResume();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Switches on event.ordinal() directly instead of through a local, with the same
            // result.
            case 2: {
                f0_2 mutableState3 = this.mapStateHolder;
                switch (event.ordinal()) {
                    case 3: {
                        MapView value = (MapView) mutableState3.getValue();
                        if (value != null) {
                            value.onPause();
                        }
                        break;
                    }
                    case 2: {
                        MapView value = (MapView) mutableState3.getValue();
                        if (value != null) {
                            value.onResume();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                int i = event.ordinal();
                f0_2 mutableState4 = this.mapStateHolder;
                switch (i) {
                    case 3: {
                        MapView value = (MapView) mutableState4.getValue();
                        if (value != null) {
                            value.onPause();
                        }
                        break;
                    }
                    case 2: {
                        MapView value = (MapView) mutableState4.getValue();
                        if (value != null) {
                            value.onResume();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
