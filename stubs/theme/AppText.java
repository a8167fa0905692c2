// Stand-in for a descriptive alias of J.C4_2 (material3 Text) under theme: text/render/draw(21 args) = Text.
package theme;

public final class AppText extends J.AppText {
    private AppText() {}
}
