// Stand-in for a descriptive alias of J.U1_2 (material3 Icon) under material: icon/render/actionButton(7 args) = Icon.
package material;

public final class ActionButton extends J.ActionButton {
    private ActionButton() {}
}
