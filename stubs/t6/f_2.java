// Stand-in for R8's name of kotlin-reflect's utils.SmartList (a list optimised for 0 or 1 elements); kotlin-reflect is
// not served here, so it is a plain ArrayList.
package t6;

import java.util.ArrayList;

public final class f_2 extends ArrayList<Object> {
}
