// Stand-in for R8's name of kotlinx.serialization.json's StringOps: a(value, out) = printQuoted (the real one).
package a7;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class Q_2 {
    private Q_2() {}

    public static void a(String value, StringBuilder out) {
        StringOpsKt.printQuoted(out, value);
    }
}
