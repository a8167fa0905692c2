package app.flags;

public final class MaskFlags extends Flags {
    public static final MaskFlags INSTANCE = new MaskFlags();
    public static final int mask;

    static {
        // The full mask with both excluded masks cleared
        mask = ~(ComposableLambdas.secondaryExcludedMask | ComposableLambdas.primaryExcludedMask) & ComposableLambdas.fullMask;
    }

    @Override
    public final int mask() {
        return mask;
    }
}
