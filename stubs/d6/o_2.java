// Stand-in for R8's name of kotlin-reflect's resolve.scopes.MemberScope; it is the real kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope, extended (the code only names the type: casts, and an identity test against d6.n_2.b, the real MemberScope.Empty).
package d6;

public interface o_2 extends kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope {
    /** c(kindFilter, nameFilter) = getContributedDescriptors. */
    default java.util.Collection<kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor> c(
            f_2 kindFilter, kotlin.jvm.functions.Function1<? super kotlin.reflect.jvm.internal.impl.name.Name, Boolean> nameFilter) {
        return getContributedDescriptors(kindFilter.real, nameFilter);
    }
}
