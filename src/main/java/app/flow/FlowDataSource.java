/*
 * Adapts a wrapped F_2 to l1.h_2: getData returns its d_2 field, and a delegates to the flow with
 * the transform wrapped in a CollectLambda.
 */
package app.flow;

import b5.n_2;

import l1.F_2;

public final class FlowDataSource implements l1.h_2 {
    public final F_2 flow;

    public FlowDataSource(F_2 flow) {
        this.flow = flow;
    }

    @Override
    public final D6.h_2 getData() {
        return this.flow.d_2;
    }

    @Override
    public final Object a(n_2 transform, S4.c_2 continuation) {
        return this.flow.a(new CollectLambda(transform, null), continuation);
    }
}
