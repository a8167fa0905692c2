/*
 * Composable that picks a title string from the construction mode and a boolean flag, then renders
 * it through C4_2.b. HabitatScreenContent builds it in mode 0, passing its new-mode flag as
 * $isReadOnly and its name state as $phytoState.
 */
package app.ui.habitat2;

import J.C4_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.data.local.TrackPoint;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import w6.p_2;

public final class TitleLambda implements Function2 {
    public final int mode;
    public final boolean $isReadOnly;
    public final MutableState<String> $phytoState;

    public TitleLambda(boolean z, MutableState<String> mutableState, int i) {
        this.mode = i;
        this.$isReadOnly = z;
        this.$phytoState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String strConcat;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Mode 0 titles a habitat, any other mode a plaque.
            if (this.mode == 0) {
                // With the flag set, the fixed new-record title is used and the state is never
                // read. Otherwise the state's value is shown, falling back to "Habitat" when
                // p_2.d0 holds for it.
                if (this.$isReadOnly) {
                    strConcat = "Nouvel habitat";
                } else {
                    strConcat = this.$phytoState.getValue();
                    if (p_2.d0(strConcat)) {
                        strConcat = "Habitat";
                    }
                }
            } else if (this.$isReadOnly) {
                strConcat = "Nouvelle plaque";
            } else {
                // The plaque branch has no fallback: the state's value goes straight to
                // TrackPoint.concat after the "Plaque " prefix, whatever p_2.d0 would say of it.
                strConcat = TrackPoint.concat("Plaque ", this.$phytoState.getValue());
            }
            C4_2.b(strConcat, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
