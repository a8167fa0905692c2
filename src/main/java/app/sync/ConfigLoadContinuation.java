/*
 * Holds the suspension state for AuthRepository.observeSessionStatus: resuming stores the incoming
 * value in result, sets the top bit of label and calls that method again with this frame.
 */
package app.sync;

public final class ConfigLoadContinuation extends S4.c_2 {
    public int label;
    public final AuthRepository owner;
    public Object result;

    public ConfigLoadContinuation(AuthRepository authrepository, S4.c_2 continuation) {
        super(continuation);
        owner = authrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.observeSessionStatus(this);
    }
}
