/*
 * Copies an optional serial and two optional depths into three mutable text holders, run once as a
 * two-argument suspend block. invoke builds a fresh instance through create with the given
 * continuation and runs invokeSuspend on it with Unit, so the captured values never change between
 * runs.
 */
package app.survey.ui;

import java.util.Locale;

public final class CoordinatesStateUpdater extends S4.j_2 implements b5.n_2 {
    public final String $serial;
    public final Double $depthStartM;
    public final Double $depthEndM;
    public final M.f0_2 $localSerial;
    public final M.f0_2 $depthStart;
    public final M.f0_2 $depthEnd;

    public CoordinatesStateUpdater(String str, Double d, Double d6, M.f0_2 localSerial, M.f0_2 depthStart, M.f0_2 depthEnd, Q4.c_2 continuation) {
        super(2, continuation);
        this.$serial = str;
        this.$depthStartM = d;
        this.$depthEndM = d6;
        this.$localSerial = localSerial;
        this.$depthStart = depthStart;
        this.$depthEnd = depthEnd;
    }

    @Override // S4.j_2
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        // The first argument is ignored; only the continuation differs in the copy.
        return new CoordinatesStateUpdater(this.$serial, this.$depthStartM, this.$depthEndM, this.$localSerial, this.$depthStart, this.$depthEnd, continuation);
    }

    @Override // b5.n_2
    public final Object invoke(Object obj, Object obj2) {
        CoordinatesStateUpdater updater = (CoordinatesStateUpdater) create(obj, (Q4.c_2) obj2);
        kotlin.Unit unit = M4.G.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override // S4.j_2
    public final Object invokeSuspend(Object obj) {
        H2.a_2.M(obj);
        String str = this.$serial;
        if (str != null) {
            // A null serial leaves the holder's current text in place, and the same holds for each
            // depth below.
            this.$localSerial.setValue(str);
        }
        Double d = this.$depthStartM;
        if (d != null) {
            Locale locale = Locale.ROOT;
            double value = d.doubleValue();
            // Locale.ROOT keeps the dot as decimal separator on every device; %.6f rounds half up,
            // so 2.1234567 becomes "2.123457".
            String str2 = String.format(locale, "%.6f", value);
            this.$depthStart.setValue(str2);
        }
        Double d6 = this.$depthEndM;
        if (d6 != null) {
            Locale locale2 = Locale.ROOT;
            double value2 = d6.doubleValue();
            String str3 = String.format(locale2, "%.6f", value2);
            this.$depthEnd.setValue(str3);
        }
        return M4.G.a;
    }
}
