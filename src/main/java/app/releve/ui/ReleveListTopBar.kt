/*
 * Draws the relevé list's top bar: the title shows the count passed in, and the overflow button
 * and the session menu's dropdown sit in one Box, so the dropdown anchors to that button.
 */
package app.releve.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.session.SessionMenu

/** Top bar of the herpetology relevé list: title with the count, and the session menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleveListTopBar(count: Int, sessionMenu: SessionMenu) {
    TopAppBar(
        title = { Text("Relevés herpétologiques ($count)") },
        actions = {
            Box {
                // This only opens the menu. SessionMenu.menu reads the same expanded state and
                // closes it on dismiss or when an entry is picked.
                IconButton(onClick = { sessionMenu.expanded.value = true }) {
                    Icon(Icons.Default.MoreVert, contentDescription = "Menu de la session")
                }
                sessionMenu.menu()
            }
        },
    )
}
