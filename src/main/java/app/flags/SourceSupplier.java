/*
 * Function0 that builds a result from a SourceInfo's ref through RuleBuilder when invoked, with
 * variant choosing which build runs.
 */
package app.flags;

import N4.EmptyList;
import W5.RuleBuilder;
import b5.Function0;
import m3.DbUtil;

public final class SourceSupplier implements Function0 {
    public final int variant;
    public final SourceInfo source;

    public SourceSupplier(SourceInfo sourceInfo, int i) {
        this.variant = i;
        this.source = sourceInfo;
    }

    @Override // b5.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SourceInfo userFlags = this.source;
                // Variant 0 builds the same ref with both fromRef and toRef and joins the two
                // results through DbUtil.combine.
                return DbUtil.combine(RuleBuilder.fromRef(userFlags.ref), RuleBuilder.toRef(userFlags.ref));
            default:
                SourceInfo userFlags2 = this.source;
                java.util.List emptyList = EmptyList.m;
                // Other variants call RuleBuilder.all only when the source is enabled; a disabled
                // source returns EmptyList.m and never calls RuleBuilder.
                return userFlags2.enabled ? DbUtil.wrap(RuleBuilder.all(userFlags2.ref)) : emptyList;
        }
    }
}
