/*
 * Immutable holder for one parsed measure: a timestamp, a j_2 kind, an attribute, a lower and
 * upper numeric value and a decimal count. The constructor stores every value exactly as given,
 * with no range or null checks.
 */
package app.measure.data;

import J2.j_2;

public final class MeasureRecord {
    public final long timestamp;
    public final j_2 kind;
    public final MeasureAttribute attribute;
    public final double minValue;
    public final double maxValue;
    public final int decimals;

    public MeasureRecord(
            long timestamp,
            j_2 kind,
            MeasureAttribute attribute,
            double minValue,
            double maxValue,
            int decimals
    ) {
        this.timestamp = timestamp;
        this.kind = kind;
        this.attribute = attribute;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.decimals = decimals;
    }
}
