// Stand-in for a descriptive alias of kotlin.coroutines.jvm.internal.SuspendLambda: the same as lambda.SuspendLambda,
// under this package's name.
package lambdas;

public abstract class SuspendLambda extends lambda.SuspendLambda {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
