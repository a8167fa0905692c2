package app.draft


/** The choices of the species habitat form's details (habitatFormContent), stored as shown. */

/** Tree species offered for a remarkable tree; any other is typed. */
val treeSpecies = listOf("Chêne", "Hêtre", "Frêne", "Érable", "Tilleul", "Châtaignier", "Saule", "Peuplier", "Platane", "Pin")

/** Water permanence of a pond, lake or wetland (the water regimes). */
val permanenceOptions = SurveyVocabulary.WATER_REGIMES
