/*
 * Deferred composable call: given a composer, it passes its stored label, description,
 * DatabaseHolder, callback and flags to one of three screen functions chosen by mode. Mode 0 goes
 * to ComposeScreens.showReleveQuality, mode 1 goes to ObservationScreensKt.showReleveContent, and
 * any other value goes to MesureFormKt.MesureEditScreen. All three get the same argument order.
 */
package app.releve.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.data.DatabaseHolder;

import app.ui.mesure.MesureFormKt;
import app.releve.ui.ObservationScreensKt;

import runtime.ComposeUtil;

public final class ComposeActionLambda implements Function2 {
    public final String label;
    public final int mode;
    public final DatabaseHolder modifier;
    public final String description;
    public final Function0 content;
    public final int flags;

    /**
     * This constructor always sets mode 1. The DatabaseHolder comes first here, while the other
     * constructor takes label and description first.
     */
    public ComposeActionLambda(DatabaseHolder modifier, String label, String description, Function0 content, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.label = label;
        this.description = description;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Lets the caller choose the target screen through mode. Only 0 and 1 have their own branches;
     * anything else reaches the measure edit screen.
     */
    public ComposeActionLambda(String label, String description, DatabaseHolder modifier, Function0 content, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (this.mode) {
            case 0:
                ((Integer) changed).intValue();
                // The flags passed on come from the stored field with the lowest bit set (4
                // becomes 5, 5 stays 5) and then go through ComposeUtil.updateChangedFlags. All
                // three branches do the same.
                ComposeScreens.showReleveQuality(ComposeUtil.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content, this.label, this.description);
                break;
            case 1:
                ((Integer) changed).intValue();
                ObservationScreensKt.showReleveContent(ComposeUtil.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content, this.label, this.description);
                break;
            default:
                ((Integer) changed).intValue();
                MesureFormKt.MesureEditScreen(ComposeUtil.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content, this.label, this.description);
                break;
        }
        return Unit.INSTANCE;
    }
}
