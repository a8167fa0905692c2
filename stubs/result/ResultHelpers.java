// Stand-in for a descriptive alias of kotlin.ResultKt: throwOnFailure.
package result;

public final class ResultHelpers {
    private ResultHelpers() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
