/*
 * Runs the caller's preference transform as a resumable step, then freezes the MutablePreferences
 * it returns. create binds the stored preferences to a fresh instance sharing the same transform,
 * and invoke starts that instance. invokeSuspend dispatches on label: 0 for the first run and 1
 * when resumed after the transform suspended.
 */
package app.flow;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * The update step of the app's copy of PreferenceDataStore (FlowDataSource.a): runs the caller's transform on the
 * stored preferences, then freezes the preferences it returns so they can no longer be changed.
 */
public final class CollectLambda extends S4.j_2 implements b5.n_2 {
    public final b5.n_2 transform;
    public Object value;
    public int label;

    public CollectLambda(b5.n_2 transform, Q4.c_2 completion) {
        super(2, completion);
        this.transform = transform;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 completion) {
        CollectLambda lambda = new CollectLambda(this.transform, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CollectLambda) create(value, Q4.c_2.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        // If the transform suspends, the marker is handed back and label 1 makes the resume go
        // straight to the freeze with the resumed result.
        switch (this.label) {
            case 0:
                H2.a_2.M(result);
                this.label = 1;
                result = this.transform.invoke(this.value, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                H2.a_2.M(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutablePreferences) result).freeze$datastore_preferences_core();
        return result;
    }
}
