// Stand-in for R8's name of kotlinx-datetime's parser NumberConsumptionError: e() = its error message.
package R6;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

public final class e_2 {
    private final NumberConsumptionError real;

    public e_2(NumberConsumptionError real) {
        this.real = real;
    }

    public String e() {
        return real.errorMessage();
    }
}
