// Stand-in for R8's name of kotlin-reflect's MemberScope.Empty holder: b = the real kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Empty, matched by identity.
package d6;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class n_2 {
    public static final MemberScope b = MemberScope.Empty.INSTANCE;

    private n_2() {}
}
