// Stand-in for a descriptive alias of J.C4_2 (material3 Text) under material: text/render/draw(21 args) = Text.
package material;

public final class AppText extends J.AppText {
    private AppText() {}
}
