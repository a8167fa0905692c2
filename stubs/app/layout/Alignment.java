// Stand-in for a descriptive alias of Y.n_2 (androidx.compose.ui.Modifier.Companion, the empty Modifier) under
// app.layout: INSTANCE is the empty modifier, as a Y.q_2 handing every operation on to Modifier.Companion.
package app.layout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Alignment extends Y.q_2 {
    Alignment INSTANCE = new Alignment() {
        private final androidx.compose.ui.Modifier real = androidx.compose.ui.Modifier.Companion;

        @Override public androidx.compose.ui.Modifier real() { return real; }
        @Override public Y.q_2 then(androidx.compose.ui.Modifier other) { return Y.q_2.of(real.then(Y.q_2.real(other))); }
        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }
        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }
        @Override public boolean any(Function1<? super Element, Boolean> predicate) { return real.any(predicate); }
        @Override public boolean all(Function1<? super Element, Boolean> predicate) { return real.all(predicate); }
    };
}
