// Stand-in for R8's name of Firebase Analytics' connector rules (com.google.firebase.analytics.connector.internal):
// c = the origins whose listener registration is turned away. Those rules ship in firebase-analytics, not served here;
// no origin is turned away.
package b3;

import java.util.Collections;
import java.util.Set;

public final class a_2 {
    public static final Set<String> c = Collections.emptySet();

    private a_2() {}
}
