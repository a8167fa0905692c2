/*
 * Resumes AuthRepository.signIn with two null arguments and this frame; a COROUTINE_SUSPENDED
 * reply is returned unchanged, while any other result is wrapped in a new o_2.
 */
package app.sync;

import M4.o_2;

import R4.a_2;

public final class ConfigSyncContinuation extends S4.c_2 {
    public int label;
    public AuthRepository owner;
    public final AuthRepository owner2;
    public Object result;

    public ConfigSyncContinuation(AuthRepository authrepository, S4.c_2 continuation) {
        super(continuation);
        owner2 = authrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // owner2 is fixed at construction, while owner is a separate mutable field that this class
        // never assigns.
        obj = owner2.signIn(null, null, this);
        if (obj == a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new o_2(obj);
    }
}
