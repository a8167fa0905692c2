/*
 * Turns a percentage into a fraction as a Float, so 75.0 gives 0.75f. Both caseId values compute
 * the same thing, 150.0 is not clamped to 1, and a null percent throws on unboxing.
 */
package app.site;

import functions.Function0;

public final class OpacityFromPercent implements Function0 {
    public final int caseId;
    public final Double percent;

    public OpacityFromPercent(Double percent, int caseId) {
        this.caseId = caseId;
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Float.valueOf((float) (this.percent.doubleValue() / 100.0d));
            default:
                return Float.valueOf((float) (this.percent.doubleValue() / 100.0d));
        }
    }
}
