/*
 * Carries the suspension state for AuthRepository.signOut; on resume it records the value in
 * result, sets the label's top bit and calls signOut again with this frame.
 */
package app.sync;

public final class ConfigResetContinuation extends S4.c_2 {
    public int label;
    public AuthRepository owner;
    public final AuthRepository owner2;
    public Object result;

    public ConfigResetContinuation(AuthRepository authrepository, S4.c_2 continuation) {
        super(continuation);
        owner2 = authrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner2.signOut(this);
    }
}
