/*
 * Serves as the body of a composable: given a composer and a change value, it either skips or
 * calls G.d with three lambdas, each wrapped by U.b_2.c. Those lambdas receive the captured data:
 * SiteScreenContent gets value and name, ScreenContent gets onBack, and AcousticSessionScreen gets
 * the scope, every form state, the holder, the context, onSaved and value. The class keeps no
 * state beyond these final captures and changes none of them.
 */
package app.project.ui;

import J.G;

import M.MutableState;

import android.content.Context;

import app.photos.ui.ScreenContent;

import app.species.ui2.AcousticSessionScreen;

import app.ui.habitat.SiteScreenContent;

public final class ProjectFormContent implements b5.Function2 {

    /**
     * Shared by two lambdas: it is passed to SiteScreenContent and as the last
     * AcousticSessionScreen argument.
     */
    public final String value;

    /**
     * Also handed to both SiteScreenContent and AcousticSessionScreen, so both see the same
     * holder.
     */
    public final MutableState name;

    /**
     * Only ScreenContent receives this.
     */
    public final b5.Function0 onBack;

    /**
     * Goes to AcousticSessionScreen before name, while formState2 onward follow name; this
     * placement must match that constructor, since every state has the same type.
     */
    public final MutableState formState1;

    public final Context context;

    public final F6.d scope;

    public final MutableState formState2;

    public final MutableState formState3;

    public final MutableState formState4;

    public final MutableState formState5;

    public final MutableState formState6;

    public final MutableState formState7;

    public final MutableState formState8;

    public final MutableState formState9;

    public final MutableState formState10;

    public final MutableState formState11;

    public final MutableState formState12;

    public final MutableState formState13;

    public final MutableState formState14;

    public final MutableState formState15;

    public final MutableState formState16;

    public final MutableState formState17;

    public final MutableState formState18;

    public final MutableState formState19;

    public final MutableState formState20;

    public final MutableState formState21;

    public final MutableState formState22;

    public final MutableState formState23;

    public final MutableState formState24;

    public final MutableState formState25;

    public final MutableState formState26;

    public final app.data.DatabaseHolder databaseHolder;

    public final b5.Function0 onSaved;

    /**
     * The constructor order places context and scope among the states; callers must follow it
     * exactly, because the compiler cannot catch swapped MutableState arguments.
     */
    public ProjectFormContent(String value, MutableState name, b5.Function0 onBack, MutableState formState1, Context context, F6.d scope, MutableState formState2, MutableState formState3, MutableState formState4, MutableState formState5, MutableState formState6, MutableState formState7, MutableState formState8, MutableState formState9, MutableState formState10, MutableState formState11, MutableState formState12, MutableState formState13, MutableState formState14, MutableState formState15, MutableState formState16, MutableState formState17, MutableState formState18, MutableState formState19, MutableState formState20, MutableState formState21, MutableState formState22, MutableState formState23, MutableState formState24, MutableState formState25, MutableState formState26, app.data.DatabaseHolder databaseHolder, b5.Function0 onSaved) {
        this.value = value;
        this.name = name;
        this.onBack = onBack;
        this.formState1 = formState1;
        this.context = context;
        this.scope = scope;
        this.formState2 = formState2;
        this.formState3 = formState3;
        this.formState4 = formState4;
        this.formState5 = formState5;
        this.formState6 = formState6;
        this.formState7 = formState7;
        this.formState8 = formState8;
        this.formState9 = formState9;
        this.formState10 = formState10;
        this.formState11 = formState11;
        this.formState12 = formState12;
        this.formState13 = formState13;
        this.formState14 = formState14;
        this.formState15 = formState15;
        this.formState16 = formState16;
        this.formState17 = formState17;
        this.formState18 = formState18;
        this.formState19 = formState19;
        this.formState20 = formState20;
        this.formState21 = formState21;
        this.formState22 = formState22;
        this.formState23 = formState23;
        this.formState24 = formState24;
        this.formState25 = formState25;
        this.formState26 = formState26;
        this.databaseHolder = databaseHolder;
        this.onSaved = onSaved;
    }

    // Skips recomposition when nothing changed.
    @Override // b5.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        M.Composer composer = (M.Composer) composerArg;
        M.ComposerImpl composerImpl;
        // Skipping needs both tests: the low two bits must equal 2 and C() must return true.
        // Because of the short-circuit, C() is only called when the bits match. A change value of
        // 6 gives 6 & 3 = 2 and checks C(); 7 gives 3 and always builds the content.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // Every non-skipped call builds new SiteScreenContent, ScreenContent and
            // AcousticSessionScreen objects from the current fields; each goes to U.b_2.c with its
            // own integer constant and the composer.
            G.d(U.b_2.c(-1882057464, new SiteScreenContent(this.value, 16, this.name), composer), null, U.b_2.c(338676678, new ScreenContent(12, this.onBack), composer), U.b_2.c(1905099389, new AcousticSessionScreen(this.scope, this.formState1, this.name, this.formState2, this.formState3, this.formState4, this.formState5, this.formState6, this.formState7, this.formState8, this.formState9, this.formState10, this.formState11, this.formState12, this.formState13, this.formState14, this.formState15, this.formState16, this.formState17, this.formState18, this.formState19, this.formState20, this.formState21, this.formState22, this.formState23, this.formState24, this.formState25, this.formState26, this.databaseHolder, this.context, this.onSaved, this.value), composer), 0.0f, null, null, composer, 3462, 242);
        }
        return M4.Unit.a;
    }
}
