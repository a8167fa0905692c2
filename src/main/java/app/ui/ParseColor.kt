package app.ui

import androidx.compose.ui.graphics.Color

/**
 * A colour written as text ("#RRGGBB", "#AARRGGBB" or an Android colour name).
 */
fun parseColor(color: String): Color = Color(android.graphics.Color.parseColor(color))
