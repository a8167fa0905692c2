package app.ui.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The root's content on a full-size surface, so every screen has the theme's background and text colour. */
@Composable
fun ThemeSurface(content: Any) {
    Surface(Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}
