/*
 * Runs as a coroutine body that restarts with the feedback send state. invoke makes a fresh copy
 * bound to the given continuation through create, then runs that copy's single step at once. The
 * step reads the current state and raises the success dialog flag.
 */
package feedback;

import M.f0_2;
import androidx.compose.runtime.State;
import app.ticket.FeedbackSuccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The feedback screen's effect on each new send state: a ticket sent (FeedbackSuccess) opens the
 * success dialog. It never suspends.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubmitResultEffect extends SuspendLambda implements b5.n_2<Object, Object, Object> {
    private final State<?> uiState;
    private final f0_2<Object> showSuccessDialog;

    public SubmitResultEffect(State<?> uiState, f0_2<Object> showSuccessDialog, Continuation<?> completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation<Object>) completion);
        this.uiState = uiState;
        this.showSuccessDialog = showSuccessDialog;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SubmitResultEffect(uiState, showSuccessDialog, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SubmitResultEffect) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        // Any other state leaves the flag as it is. The flag is cleared only by
        // SuccessDialogDismiss, so a shown dialog stays open until it is dismissed.
        if (uiState.getValue() instanceof FeedbackSuccess) {
            showSuccessDialog.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
