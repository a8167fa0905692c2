// Stand-in for a descriptive alias of J.C4_2 (material3 Text) under app.theme: text/render/draw(21 args) = Text.
package app.theme;

public final class AppText extends J.AppText {
    private AppText() {}
}
