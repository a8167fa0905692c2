/*
 * Stores the suspended state of ScreensKt.saveDraft: an untyped holder, ten f0_2 states, a d0_2
 * mode, and the last result and label counter.
 */
package app.observation;

import M.d0_2;
import M.f0_2;

import app.species.ui2.ScreensKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public Object holder;
    public f0_2 first;
    public f0_2 second;
    public f0_2 third;
    public f0_2 fourth;
    public f0_2 fifth;
    public f0_2 sixth;
    public f0_2 seventh;
    public f0_2 eighth;
    public f0_2 ninth;
    public f0_2 tenth;
    public d0_2 mode;
    public Object result;
    public int label;

    public ScreenContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its sign bit, then calls saveDraft again with fifteen null arguments
        // and itself, so every value needed on resumption must already sit in these fields.
        this.label |= Integer.MIN_VALUE;

        return ScreensKt.saveDraft(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this);
    }
}
