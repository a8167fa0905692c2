// Stand-in for kotlin-reflect's resolve.scopes.DescriptorKindFilter under the app package R8 moved it to (the kind filter of app.flags.ScopeSource's collectFor, getContributedDescriptors; its masks, from which app.flags.MaskFlags, DescriptorKindExclude.NonExtensions, clears the function and variable kinds); it holds the real kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter and takes each mask from the real one.
package app.flags;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class ComposableLambdas {
    public static final int fullMask = DescriptorKindFilter.Companion.getALL_KINDS_MASK();
    public static final int primaryExcludedMask = DescriptorKindFilter.Companion.getFUNCTIONS_MASK();
    public static final int secondaryExcludedMask = DescriptorKindFilter.Companion.getVARIABLES_MASK();

    public final DescriptorKindFilter real;

    public ComposableLambdas(DescriptorKindFilter real) {
        this.real = real;
    }
}
