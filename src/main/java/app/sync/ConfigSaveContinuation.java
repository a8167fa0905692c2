/*
 * Resumes AuthRepository.resetPassword with a null first argument and this frame, passing
 * COROUTINE_SUSPENDED straight back and wrapping any other result in a new o_2.
 */
package app.sync;

import M4.o_2;

import R4.a_2;

public final class ConfigSaveContinuation extends S4.c_2 {
    public int label;
    public final AuthRepository owner;
    public Object result;

    public ConfigSaveContinuation(AuthRepository authrepository, S4.c_2 continuation) {
        super(continuation);
        owner = authrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = owner.resetPassword(null, this);
        // The COROUTINE_SUSPENDED value is handed back as it is, not wrapped.
        if (obj == a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new o_2(obj);
    }
}
