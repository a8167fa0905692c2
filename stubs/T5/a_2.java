// Stand-in for R8's name of kotlin-reflect's name.CallableId (package FqName + callable Name: new a_2(StandardNames' "kotlin", Name "suspend") at the call site); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.name.CallableId built from the two parts.
package T5;

import kotlin.reflect.jvm.internal.impl.name.CallableId;

public final class a_2 extends NameHolder<CallableId> {

    public a_2(c_2 packageName, e_2 callableName) {
        super(new CallableId(packageName.real, callableName.real));
    }
}
