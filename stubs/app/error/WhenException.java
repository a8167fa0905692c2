// Stand-in for a descriptive alias of kotlin.NoWhenBranchMatchedException under app.error (thrown by an exhaustive when).
package app.error;

public final class WhenException extends kotlin.NoWhenBranchMatchedException {
    public WhenException(int unused) {
        super();
    }
}
