// Stand-in for R8's name of kotlin.text.StringsKt (StringNumberConversionsJVMKt): B = toDoubleOrNull.
package w6;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {}

    public static Double B(String s) {
        return StringsKt.toDoubleOrNull(s);
    }

    public static Double toDoubleOrNull(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
