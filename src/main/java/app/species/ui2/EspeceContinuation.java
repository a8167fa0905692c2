/*
 * Holds the locals of the suspend function `AcoustiqueFormKt.saveContact` while it is suspended.
 * Saved fields keep form states, an Integer and an `EspeceRef`. Resuming re-enters `saveContact`
 * with this object.
 */
package app.species.ui2;

import M.f0_2;

import com.jalvedex.app.data.local.entity.EspeceRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EspeceContinuation extends ContinuationImpl {
    public Object savedObject1;
    public Object savedObject2;
    public f0_2 savedState1;
    public f0_2 savedState2;
    public f0_2 savedState3;
    public f0_2 savedState4;
    public f0_2 savedState5;
    public f0_2 savedState6;
    public f0_2 savedState7;
    public f0_2 savedState8;
    public f0_2 savedState9;
    public f0_2 savedState10;
    public f0_2 savedState11;
    public f0_2 savedState12;
    public Integer savedInteger;
    public EspeceRef savedEspece;
    public Object result;
    public int label;

    public EspeceContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of `label` marks this call as a resumption, so the suspend function
        // reuses this frame instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return AcoustiqueFormKt.saveContact(false, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, this);
    }
}
