// Stand-in for a descriptive alias of kotlin.Unit: Unit.INSTANCE (and Unit.a) are the real Unit.INSTANCE.
package M4;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {}
}
