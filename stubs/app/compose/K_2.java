// Stand-in for R8's string-concat outline holder app.compose.K_2: g(prefix, unit, amount) builds "il y a 45 min" as SyncStatusBar's labels read; h(a, b, c) = a + b + c.
package app.compose;

public final class K_2 {
    private K_2() {}

    /** prefix + amount + " " + unit ("il y a " + 45 + " " + "min") */
    public static String g(String prefix, String unit, long amount) {
        return prefix + amount + " " + unit;
    }

    /** a + b + c (" (" + unit + ")") */
    public static String h(String a, String b, String c) {
        return a + b + c;
    }
}
