// Stand-in for R8's name of kotlin-reflect's builtins.StandardNames: l = BUILT_INS_PACKAGE_FQ_NAME ("kotlin", the package of kotlin.suspend at the call site), holding the real kotlin.reflect.jvm.internal.impl.builtins.StandardNames.BUILT_INS_PACKAGE_FQ_NAME.
package o5;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class p_2 {
    private p_2() {}

    public static final T5.c_2 l = new T5.c_2(StandardNames.BUILT_INS_PACKAGE_FQ_NAME);
}
