// Stand-in for R8's name of kotlin.collections.MapsKt: b0(pairs) = mapOf(vararg pairs).
package N4;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class E_2 {
    private E_2() {}

    public static Map b0(M4.l_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = pairs[i].toPair();
        return MapsKt.mapOf(real);
    }
}
