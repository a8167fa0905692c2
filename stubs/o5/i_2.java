// Stand-in for R8's name of kotlin-reflect's builtins.KotlinBuiltIns (E(type) = isNothing, x(type) = isNullableAny, over the type a k6.v_2 stand-in holds); it extends the real kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.
package o5;

import k6.v_2;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class i_2 extends KotlinBuiltIns {
    protected i_2(StorageManager storageManager) {
        super(storageManager);
    }

    public static boolean E(v_2 type) {
        return KotlinBuiltIns.isNothing(type.real);
    }

    public static boolean x(v_2 type) {
        return KotlinBuiltIns.isNullableAny(type.real);
    }
}
