// Stand-in for R8's name of kotlin-reflect's MemberScope companion: o = the real ALL_NAME_FILTER.
package d6;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class l_2 {
    public static final Function1<Name, Boolean> o = MemberScope.Companion.getALL_NAME_FILTER();

    private l_2() {}
}
