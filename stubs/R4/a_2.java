// Stand-in for R8's name of kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is the real
// marker, so decompiled state machines and real kotlinx.coroutines understand each other's suspensions.
package R4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
