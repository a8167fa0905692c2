// Stand-in for a descriptive alias of kotlin.ResultKt: throwOnFailure.
package result;

public final class ResultUtil {
    private ResultUtil() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
