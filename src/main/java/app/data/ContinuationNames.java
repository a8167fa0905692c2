/*
 * Holds a T5.c_2 built once from the experimental coroutines Continuation qualified name.
 */
package app.data;

public abstract class ContinuationNames {
    public static final T5.c_2 continuationFqName = new T5.c_2("kotlin.coroutines.experimental.Continuation");
}
