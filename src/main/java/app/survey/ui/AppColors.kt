package app.survey.ui

import androidx.compose.ui.graphics.Color

/** Accent of tertiary actions (wetland chips). */
val AppActionTertiary = Color(0xFF00897B)

/** Warning accent (non-wetland chips). */
val AppWarning = Color(0xFFF57C00)
