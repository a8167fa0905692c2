package app.screens

import app.derogation.LabelText

/** Label of the button that clears its state (FilterToggle kind 23), StateContent id 4. */
object PrimaryActionLabels {
    @JvmField val label = LabelText("Annuler")
}

/** Label of the button that sets its flag back (FilterToggle kind 28), StateContent id 5. */
object SecondaryActionLabels {
    @JvmField val label = LabelText("Annuler")
}
