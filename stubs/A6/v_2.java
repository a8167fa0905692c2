// Stand-in for R8's name of kotlin.NoWhenBranchMatchedException (thrown by an exhaustive when).
package A6;

public final class v_2 extends kotlin.NoWhenBranchMatchedException {
    public v_2(int unused) {
        super();
    }
}
