// Stand-in for R8's name of kotlin-reflect's utils.SmartList (a list optimised for 0 or 1 elements); it extends the real
// kotlin.reflect.jvm.internal.impl.utils.SmartList.
package t6;

import kotlin.reflect.jvm.internal.impl.utils.SmartList;

public final class f_2 extends SmartList<Object> {
}
