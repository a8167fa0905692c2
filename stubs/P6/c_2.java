// Stand-in for R8's name of kotlinx-datetime's BasicFormatStructure(directive): carries the real structure built
// over the directive an N6 stand-in holds; real(x) gives it to the builders' add methods.
package P6;

import kotlinx.datetime.internal.format.BasicFormatStructure;
import kotlinx.datetime.internal.format.FieldFormatDirective;

public final class c_2 {
    public final BasicFormatStructure<?> real;

    public c_2(N6.P_2 directive) {
        real = new BasicFormatStructure<>((FieldFormatDirective<?>) directive.real);
    }

    public c_2(N6.q_2 directive) {
        real = new BasicFormatStructure<>((FieldFormatDirective<?>) directive.real);
    }

    public c_2(N6.r_2 directive) {
        real = new BasicFormatStructure<>((FieldFormatDirective<?>) directive.real);
    }

    public c_2(N6.G directive) {
        real = new BasicFormatStructure<>((FieldFormatDirective<?>) directive.real);
    }

    public static Object real(Object structure) {
        return structure instanceof c_2 ? ((c_2) structure).real : structure;
    }
}
