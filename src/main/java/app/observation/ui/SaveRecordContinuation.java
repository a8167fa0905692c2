/*
 * Carries the suspended state of AtlasFormUi.saveRecord between suspension points. The L$ fields
 * hold saved references, the Z$ fields hold nine saved booleans, label holds the resume position
 * and result holds the value delivered on resume. On resume, invokeSuspend records the value,
 * flags the label and calls saveRecord again with placeholder arguments and itself as the
 * continuation, so saveRecord must read its values from these fields rather than from its
 * parameters.
 */
package app.observation.ui;

import M.c0_2;
import M.f0_2;
import Q4.Continuation;
import S4.ContinuationImpl;

public final class SaveRecordContinuation extends ContinuationImpl {
    public f0_2 L$0;
    public f0_2 L$1;
    public f0_2 L$2;
    public f0_2 L$3;
    public f0_2 L$4;
    public f0_2 L$5;
    public f0_2 L$6;
    public f0_2 L$7;
    public f0_2 L$8;
    public f0_2 L$9;
    public f0_2 L$10;
    public f0_2 L$11;
    public f0_2 L$12;
    public f0_2 L$13;
    public f0_2 L$14;
    public Object L$15;
    public f0_2 L$16;
    public String L$17;
    public f0_2 L$18;
    public f0_2 L$19;
    public f0_2 L$20;
    public f0_2 L$21;
    public f0_2 L$22;
    public f0_2 L$23;
    public f0_2 L$24;
    public f0_2 L$25;
    public f0_2 L$26;
    public f0_2 L$27;
    public f0_2 L$28;
    public f0_2 L$29;
    public f0_2 L$30;
    public f0_2 L$31;
    public f0_2 L$32;
    public f0_2 L$33;
    public f0_2 L$34;
    public f0_2 L$35;
    public f0_2 L$36;
    public f0_2 L$37;
    public f0_2 L$38;
    public f0_2 L$39;
    public f0_2 L$40;
    public f0_2 L$41;
    public f0_2 L$42;
    public Object L$43;
    public c0_2 L$44;
    public c0_2 L$45;
    public Object L$46;
    public c0_2 L$47;
    public Object L$48;
    public c0_2 L$49;
    public Object L$50;
    public f0_2 L$51;
    public f0_2 L$52;
    public f0_2 L$53;
    public f0_2 L$54;
    public f0_2 L$55;
    public Object L$56;
    public f0_2 L$57;
    public f0_2 L$58;
    public f0_2 L$59;
    public f0_2 L$60;
    public f0_2 L$61;
    public f0_2 L$62;
    public f0_2 L$63;
    public f0_2 L$64;
    public f0_2 L$65;
    public f0_2 L$66;
    public f0_2 L$67;
    public f0_2 L$68;
    public f0_2 L$69;
    /**
     * Nine boolean slots, Z$0 to Z$8, kept across suspension alongside the reference slots.
     */
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public boolean Z$5;
    public boolean Z$6;
    public boolean Z$7;
    public boolean Z$8;
    /**
     * The low bits select where saveRecord resumes, and the sign bit is set on every resume.
     */
    public int label;
    public Object result;

    public SaveRecordContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002, which a
        // newly built instance, whose label starts at 0, never holds.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the last is a null or false placeholder, so only this continuation
        // carries state into saveRecord.
        return AtlasFormUi.saveRecord(null, null, false, false, false, false, false, false, false, false, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
