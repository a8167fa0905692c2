// Stand-in for a descriptive alias of kotlin.Unit: Done.INSTANCE is the real Unit.INSTANCE.
package common;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {}
}
