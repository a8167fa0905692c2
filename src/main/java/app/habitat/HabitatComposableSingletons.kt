package app.habitat

import app.derogation.LabelText

/** Label of the habitat delete dialog's dismiss button (FilterToggle kind 22 closes it), StateContent id 23. */
object HabitatComposableSingletons {
    @JvmField val buttonLabel = LabelText("Annuler")
}
