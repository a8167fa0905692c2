// Stand-in for R8's name of kotlin-reflect's resolve.scopes.DescriptorKindFilter (m = the real ALL, the default
// filter of getContributedDescriptors); the real class is final, so this holds the real filter.
package d6;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class f_2 {
    public static final f_2 m = new f_2(DescriptorKindFilter.ALL);

    public final DescriptorKindFilter real;

    public f_2(DescriptorKindFilter real) {
        this.real = real;
    }
}
