// Stand-in for a descriptive alias of androidx.compose.ui.Modifier.Companion (INSTANCE, instance, DEFAULT), a Y.q_2 over the real one.
package ui;

import Y.n_2;
import Y.q_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The library's Modifier.Companion answers these calls itself: then gives other, the folds give
 * initial, any gives false and all gives true. Here each call is forwarded to n_2.a.
 */
public final class Alignment2 implements q_2 {
    public static final Alignment2 INSTANCE = new Alignment2();
    public static final Alignment2 instance = INSTANCE;
    public static final Alignment2 DEFAULT = INSTANCE;

    private Alignment2() {}

    @Override public Modifier real() { return n_2.a.real(); }
    @Override public q_2 then(Modifier other) { return n_2.a.then(other); }
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return n_2.a.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return n_2.a.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return n_2.a.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return n_2.a.all(predicate); }
}
