/*
 * Runs a stored action and sets a MutableState to Boolean.FALSE as one zero-argument callback.
 * switchIndex fixes the order of the two steps and whether a null action is tolerated.
 */
package app.branedor;

import M.MutableState;
import M4.Unit;
import b5.Function0;

public final class DismissAction implements Function0 {
    private final int switchIndex;
    private final Function0 action;
    private final MutableState selectedState;

    public DismissAction(Function0 action, MutableState selectedState, int switchIndex) {
            this.switchIndex = switchIndex;
            this.action = action;
            this.selectedState = selectedState;
    }

    @Override
    public Object invoke() {
        switch (this.switchIndex) {
            // The action runs first, so if it throws, the state is never cleared.
            case 0: {
                this.action.invoke();
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.a;
            }
            // The state is cleared before the action, so it already reads FALSE while the action
            // runs and stays FALSE even if the action throws; case 2 behaves the same.
            case 1: {
                this.selectedState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.a;
            }
            case 2: {
                this.selectedState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.a;
            }
            // Only this branch accepts a null action: the state is still cleared and nothing else
            // runs, while the other branches would throw on a null action.
            default: {
                this.selectedState.setValue(Boolean.FALSE);
                Function0 onDelete = this.action;
                if (onDelete != null) {
                    onDelete.invoke();
                }
                return Unit.a;
            }
        }
    }
}
