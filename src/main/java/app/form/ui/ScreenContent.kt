/*
 * Holds fixed Compose content lambdas. The column-scoped ones are card bodies and the row-scoped
 * ones are button contents, passed as trailing content slots. None take parameters or read state,
 * so all texts, the version string included, are constants. Each lambda draws the same UI on every
 * call.
 */
package app.form.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Card body shown when no sync backend is configured
val SyncNotConfiguredContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "La synchronisation n'est pas configurée. Les données restent en local sur l'appareil.",
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

// Label of the sign-out button
val SignOutButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Déconnexion")
}

// Icon and label of the sync button
val SyncButtonContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Filled.Sync, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(modifier = Modifier.width(6.dp))
    Text("Sync")
}

// Card body with the app name, description and version
val AboutCardContent: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // The title uses titleMedium. The description and version below use smaller styles in
        // onSurfaceVariant, so they read as secondary.
        Text(text = "JalveDex", style = MaterialTheme.typography.titleMedium)
        // The gap is 4 dp under the title and 8 dp before the version, which sets the version
        // apart from the description.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Application d'inventaires naturalistes de terrain",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The version is a literal, not read from the build, so it changes only when this text is
        // edited.
        Text(
            text = "Version 0.1.0",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
