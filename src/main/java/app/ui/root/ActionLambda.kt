package app.ui.root

/** Click actions of the root's buttons; kind 6 (the menu button) hands its state to the action. */
class ActionLambda(@JvmField val onAction: (Any?, Any?) -> Any?, @JvmField val kind: Int, @JvmField val state: Any?) : () -> Any? {
    override fun invoke(): Any? {
        onAction.invoke(state, null)
        return Unit
    }
}
