/*
 * Checks a pending observation and, if it passes, builds a SaveBatchCoroutine from the stored
 * values and hands it to F_2.A together with the stored scope. Each field is set once in the
 * constructor and read only by invoke. Invoke can run any number of times and reads the current
 * holder values on every call. On each call it either shows a short toast when neither a species
 * nor the absence box is set, or builds and hands off the save object, never both. It returns
 * M4.G.a on both paths.
 */
package app.observation.ui;

import A6.C_2;
import A6.F_2;
import M.c0_2;
import M.d0_2;
import M.f0_2;
import Y3.c_2;
import android.content.Context;
import android.widget.Toast;
import b5.a_2;
import java.util.List;
import p.F0_2;

/**
 * Implements a_2 so an instance can be passed where a no-argument callback is expected. The
 * constructor's long positional parameter list must stay aligned with the field assignments below.
 */
public final class ObservationSubmitAction implements a_2 {
    /**
     * Used only as the first argument to F_2.A; it is not forwarded into the save object.
     */
    public final C_2 scope;
    /**
     * Used for the validation toast and also forwarded as the first argument of the save object.
     */
    public final Context context;
    // Holds the selected species id; null when none is selected.
    public final f0_2 selectedSpecies;
    // Holds whether the "Absence" box is checked.
    public final f0_2 absenceChecked;
    /**
     * Forwarded unchanged as the second and third save-object arguments, together with
     * databaseHolder.
     */
    public final F0_2 sessionHandle;
    public final c_2 databaseHolder;
    public final String text;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    /**
     * Forwarded as-is between flag8 and flag9; invoke does not inspect it.
     */
    public final List items;
    public final boolean flag9;
    public final f0_2 state1;
    public final f0_2 state2;
    public final f0_2 state3;
    public final f0_2 state4;
    public final f0_2 state5;
    public final f0_2 state6;
    public final f0_2 state7;
    /**
     * Typed d0_2 rather than f0_2. It sits between state7 and state8 both here and in the
     * forwarded call, so that slot must be kept when fields are added.
     */
    public final d0_2 intState1;
    public final f0_2 state8;
    public final f0_2 state9;
    public final f0_2 state10;
    public final f0_2 state11;
    public final f0_2 state12;
    public final f0_2 state13;
    public final f0_2 state14;
    public final f0_2 state15;
    public final f0_2 state16;
    public final f0_2 state17;
    public final f0_2 state18;
    public final f0_2 state19;
    public final f0_2 state20;
    public final f0_2 state21;
    public final f0_2 state22;
    public final f0_2 state23;
    public final f0_2 state24;
    public final f0_2 state25;
    public final f0_2 state26;
    public final f0_2 state27;
    public final f0_2 state28;
    public final f0_2 state29;
    public final f0_2 state30;
    public final f0_2 state31;
    public final f0_2 state32;
    public final f0_2 state33;
    public final f0_2 state34;
    public final f0_2 state35;
    public final f0_2 state36;
    public final f0_2 state37;
    public final f0_2 state38;
    public final f0_2 state39;
    public final f0_2 state40;
    public final f0_2 state41;
    public final f0_2 state42;
    public final f0_2 state43;
    public final f0_2 state44;
    /**
     * The five c0_2 holders travel as one block right after state44 in both the constructor and
     * the save call.
     */
    public final c0_2 floatState1;
    public final c0_2 floatState2;
    public final c0_2 floatState3;
    public final c0_2 floatState4;
    public final c0_2 floatState5;
    public final f0_2 state45;
    public final f0_2 state46;
    public final f0_2 state47;
    public final f0_2 state48;
    public final f0_2 state49;
    public final f0_2 state50;
    public final f0_2 state51;
    public final f0_2 state52;
    public final f0_2 state53;
    public final f0_2 state54;
    public final f0_2 state55;
    public final f0_2 state56;
    public final f0_2 state57;
    public final f0_2 state58;
    public final f0_2 state59;
    public final d0_2 intState2;
    public final f0_2 state60;
    public final f0_2 state61;
    public final f0_2 state62;
    public final f0_2 state63;
    public final f0_2 state64;

    /**
     * Only stores each argument without checking any of them. Validation happens later in invoke,
     * against whatever values the holders contain at that time.
     */
    public ObservationSubmitAction(C_2 scope, Context context, f0_2 selectedSpecies, f0_2 absenceChecked, F0_2 sessionHandle, c_2 databaseHolder, String text, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, List items, boolean flag9, f0_2 state1, f0_2 state2, f0_2 state3, f0_2 state4, f0_2 state5, f0_2 state6, f0_2 state7, d0_2 intState1, f0_2 state8, f0_2 state9, f0_2 state10, f0_2 state11, f0_2 state12, f0_2 state13, f0_2 state14, f0_2 state15, f0_2 state16, f0_2 state17, f0_2 state18, f0_2 state19, f0_2 state20, f0_2 state21, f0_2 state22, f0_2 state23, f0_2 state24, f0_2 state25, f0_2 state26, f0_2 state27, f0_2 state28, f0_2 state29, f0_2 state30, f0_2 state31, f0_2 state32, f0_2 state33, f0_2 state34, f0_2 state35, f0_2 state36, f0_2 state37, f0_2 state38, f0_2 state39, f0_2 state40, f0_2 state41, f0_2 state42, f0_2 state43, f0_2 state44, c0_2 floatState1, c0_2 floatState2, c0_2 floatState3, c0_2 floatState4, c0_2 floatState5, f0_2 state45, f0_2 state46, f0_2 state47, f0_2 state48, f0_2 state49, f0_2 state50, f0_2 state51, f0_2 state52, f0_2 state53, f0_2 state54, f0_2 state55, f0_2 state56, f0_2 state57, f0_2 state58, f0_2 state59, d0_2 intState2, f0_2 state60, f0_2 state61, f0_2 state62, f0_2 state63, f0_2 state64) {
        this.scope = scope;
        this.context = context;
        this.selectedSpecies = selectedSpecies;
        this.absenceChecked = absenceChecked;
        this.sessionHandle = sessionHandle;
        this.databaseHolder = databaseHolder;
        this.text = text;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.items = items;
        this.flag9 = flag9;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.intState1 = intState1;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.state35 = state35;
        this.state36 = state36;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.state41 = state41;
        this.state42 = state42;
        this.state43 = state43;
        this.state44 = state44;
        this.floatState1 = floatState1;
        this.floatState2 = floatState2;
        this.floatState3 = floatState3;
        this.floatState4 = floatState4;
        this.floatState5 = floatState5;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.state50 = state50;
        this.state51 = state51;
        this.state52 = state52;
        this.state53 = state53;
        this.state54 = state54;
        this.state55 = state55;
        this.state56 = state56;
        this.state57 = state57;
        this.state58 = state58;
        this.state59 = state59;
        this.intState2 = intState2;
        this.state60 = state60;
        this.state61 = state61;
        this.state62 = state62;
        this.state63 = state63;
        this.state64 = state64;
    }

    @Override
    public final Object invoke() {
        // The species value is cast to Integer, so a holder with another type would throw
        // ClassCastException here. The save path runs when an id is present or
        // AtlasFormUi.getBooleanValue reports the absence box as checked; for example, species
        // null with absence true still proceeds.
        if (((Integer) this.selectedSpecies.getValue()) == null && !AtlasFormUi.getBooleanValue(this.absenceChecked)) {
            // Duration 0 is Toast.LENGTH_SHORT. Nothing is saved on this path, and the message
            // asks the user to pick a species or tick Absence.
            Toast.makeText(this.context, "Sélectionnez une espèce ou cochez Absence", 0).show();
        } else {
            // Arguments are positional and reordered relative to this class: scope is left out,
            // selectedSpecies is moved to just after state3, absenceChecked to just after state47,
            // and a trailing null is appended. Adding a field therefore means updating this call
            // and the constructor in matching slots.
            SaveBatchCoroutine saveBatchCoroutine = new SaveBatchCoroutine(this.context, this.sessionHandle, this.databaseHolder, this.text, this.flag1, this.flag2, this.flag3, this.flag4, this.flag5, this.flag6, this.flag7, this.flag8, this.items, this.flag9, this.state1, this.state2, this.state3, this.selectedSpecies, this.state4, this.state5, this.state6, this.state7, this.intState1, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40, this.state41, this.state42, this.state43, this.state44, this.floatState1, this.floatState2, this.floatState3, this.floatState4, this.floatState5, this.state45, this.state46, this.state47, this.absenceChecked, this.state48, this.state49, this.state50, this.state51, this.state52, this.state53, this.state54, this.state55, this.state56, this.state57, this.state58, this.state59, this.intState2, this.state60, this.state61, this.state62, this.state63, this.state64, null);
            // The save object is passed with the scope, two nulls and 3. This method does nothing
            // further with it and returns right away.
            F_2.A(this.scope, null, null, saveBatchCoroutine, 3);
        }
        return M4.G.a;
    }
}
