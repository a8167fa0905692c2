// Stand-in for R8's name of kotlin-reflect's types.LazyWrappedType (new x_2(storageManager, computation), p = the computation); the real class is final, so this holds a real kotlin.reflect.jvm.internal.impl.types.LazyWrappedType whose type is the computation's result (a k6.v_2 stand-in handing on its real type).
package k6;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;

public final class x_2 {
    public final Function0 p;
    public final LazyWrappedType real;

    public x_2(StorageManager storageManager, Function0 computation) {
        this.p = computation;
        this.real = new LazyWrappedType(storageManager, () -> {
            Object type = computation.invoke();
            return type instanceof v_2 ? ((v_2) type).real : (KotlinType) type;
        });
    }
}
