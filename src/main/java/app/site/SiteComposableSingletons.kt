package app.site

import app.derogation.LabelText

/** Label of the button that sets its state back (FilterToggle kind 1), StateContent id 8. */
object SiteComposableSingletons {
    @JvmField val buttonLabel = LabelText("Annuler")
}
