// Stand-in for a descriptive alias of J.C4_2 (material3 Text): b(21 args) = Text.
package J;

public final class TextKt extends C4_2 {
    private TextKt() {}
}
