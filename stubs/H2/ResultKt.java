// Stand-in for a descriptive alias of kotlin.ResultKt (H2.a_2): throwOnFailure.
package H2;

public final class ResultKt {
    private ResultKt() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
