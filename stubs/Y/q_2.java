// Stand-in for R8's name of androidx.compose.ui.Modifier: an interface over the real Modifier; q_2.of wraps a real one.
package Y;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

public interface q_2 extends Modifier3, app.layout.Modifier, Ui.Real {
    @Override
    Modifier real();

    @Override
    q_2 then(Modifier other);

    static q_2 of(Modifier m) {
        return m == null ? null : m instanceof q_2 ? (q_2) m : new Ref(m);
    }

    /** The real modifier behind m (m itself when it is one). */
    static Modifier real(Modifier m) {
        return m instanceof q_2 ? ((q_2) m).real() : m;
    }

    /** A real modifier seen as a q_2: every operation goes to it. */
    class Ref implements q_2 {
        private final Modifier real;

        Ref(Modifier real) { this.real = real; }

        @Override public Modifier real() { return real; }
        @Override public q_2 then(Modifier other) { return of(real.then(q_2.real(other))); }
        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }
        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }
        @Override public boolean any(Function1<? super Element, Boolean> predicate) { return real.any(predicate); }
        @Override public boolean all(Function1<? super Element, Boolean> predicate) { return real.all(predicate); }
        @Override public boolean equals(Object o) { return o instanceof q_2 ? real.equals(((q_2) o).real()) : real.equals(o); }
        @Override public int hashCode() { return real.hashCode(); }
        @Override public String toString() { return real.toString(); }
    }
}
