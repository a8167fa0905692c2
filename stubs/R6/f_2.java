// Stand-in for R8's name of kotlinx-datetime's parser NumberSpanParserOperation: a = its number consumers.
package R6;

import java.util.ArrayList;
import java.util.List;
import kotlinx.datetime.internal.format.parser.NumberConsumer;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;

public final class f_2 {
    public final List<c_2> a = new ArrayList<>();

    public f_2(NumberSpanParserOperation<?> real) {
        for (NumberConsumer<?> consumer : real.getConsumers()) a.add(new c_2(consumer));
    }
}
