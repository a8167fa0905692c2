// Stand-in for a descriptive alias of kotlin.NoWhenBranchMatchedException (thrown by an exhaustive when).
package coroutines;

public final class WhenException extends kotlin.NoWhenBranchMatchedException {
    public WhenException(int unused) {
        super();
    }
}
