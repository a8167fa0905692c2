/*
 * Builds the click handler for a button and keeps it across recompositions. A new
 * BranedorDetailsAction replaces the handler only when one of four compared inputs changed or when
 * nothing usable was held yet. The handler is then passed, with
 * ObservationFormLambdas.buttonContent, to H2_2.m. All inputs arrive through the constructor and
 * stay fixed.
 */
package app.observation.ui;

import J.H2_2;

import androidx.compose.runtime.Composer;
import M.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.data.DatabaseHolder;
import app.branedor.BranedorDetailsAction;

import com.jalvedex.app.data.local.entity.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the save button. It builds or reuses a BranedorDetailsAction and passes it
 * to H2_2.m as the click handler.
 */
public final class SessionContent implements Function2 {
    
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of changedFlags equal 2 and C() returns
        // true. In that case P() is called instead. For example, flags of 6 give 2 and can skip,
        // while flags of 0 always run the body.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.V(-268316200);
            // Rebuild the click handler only when a captured input changed
            boolean inputsChanged = composerImpl.i(this.scope) | composerImpl.i(this.session) | composerImpl.i(this.repository) | composerImpl.g(this.onSave);
            Object onClick = composerImpl.L();
            // A new action is also built when L() yields M.l_2.a. Only a newly built action is
            // handed to f0.
            if (inputsChanged || onClick == M.l_2.a) {
                onClick = new BranedorDetailsAction(this.scope, this.speciesState, this.absenceState, this.dateState, this.timeState, this.countState, this.notesState, this.repository, this.onSave, this.session);
                composerImpl.f0(onClick);
            }
            composerImpl.q(false);
            H2_2.m((Function0) onClick, null, false, null, null, null, null, null, null, ObservationFormLambdas.buttonContent, composer, 805306368, 510);
        } else {
            ((ComposerImpl) composer).P();
        }
        return Unit.INSTANCE;
    }
    public final F6.d scope;
    public final Session session;
    public final DatabaseHolder repository;
    /**
     * Typed b5.k_2 and compared with g rather than i, unlike the other three compared inputs.
     */
    public final b5.k_2 onSave;
    public final MutableState speciesState;
    public final MutableState absenceState;
    public final MutableState dateState;
    public final MutableState timeState;
    public final MutableState countState;
    public final MutableState notesState;
    
    /**
     * The parameter order differs from the field order: session comes last, after onSave.
     */
    public SessionContent(F6.d scope, MutableState speciesState, MutableState absenceState, MutableState dateState, MutableState timeState, MutableState countState, MutableState notesState, DatabaseHolder repository, b5.k_2 onSave, Session session) {
        this.scope = scope;
        this.session = session;
        this.repository = repository;
        this.onSave = onSave;
        this.speciesState = speciesState;
        this.absenceState = absenceState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.countState = countState;
        this.notesState = notesState;
    }
}
