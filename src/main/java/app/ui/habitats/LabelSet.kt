package app.ui.habitats

/** Display labels by code. */
class LabelSet(@JvmField val labels: Map<String, String>)
