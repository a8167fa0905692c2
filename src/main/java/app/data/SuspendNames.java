/*
 * Builds the T5.c_2 for the qualified name kotlin.suspend at class initialization.
 */
package app.data;

public abstract class SuspendNames {
    public static final T5.c_2 suspendFqName;

    static {
        T5.c_2 fqName = new T5.c_2("kotlin.suspend");
        suspendFqName = fqName;
        new T5.a_2(o5.p_2.l, T5.e_2.e("suspend"));
    }
}
