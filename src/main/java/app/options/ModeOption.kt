package app.options

/** A display mode offered as a choice; StateContent id 11 shows its label. */
class ModeOption(val label: String)
