package app.survey.ui

/** Compose stability flag of the sondage form's file (0: stable); CoordinateSetter reads it. */
@JvmField
val stability: Int = 0
