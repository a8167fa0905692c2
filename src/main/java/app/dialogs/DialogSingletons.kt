package app.dialogs

import app.derogation.LabelText

/** Label of the dialog's confirm button (DerogationContentLambda kind 2). */
object DialogSingletons {
    @JvmField val buttonLabel = LabelText("Confirmer")
}
