package app.sheets

import app.derogation.LabelText

/** Label of the sheet's action button (DerogationContentLambda's last kind). */
object SheetSingletons {
    @JvmField val buttonLabel = LabelText("Valider")
}
