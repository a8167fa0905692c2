// Stand-in for a descriptive alias of R8's merged H2.a_2 (its icon getters): getEditIcon = H2.a_2.v, Icons.Filled.Edit.
package app.icons;

public final class ResultKt {
    private ResultKt() {}

    public static androidx.compose.ui.graphics.vector.ImageVector getEditIcon() {
        return H2.a_2.v();
    }
}
