// Stand-in for R8's merged holder R2.q0_2 (string-concat outlines among others): A(a, b) = a + b.
package R2;

public final class q0_2 {
    private q0_2() {}

    public static String A(String first, String second) {
        return first + second;
    }
}
