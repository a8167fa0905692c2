package app.site

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvedex.app.data.local.entity.Site

/** A study area of a project card: its name; a tap opens it. */
@Composable
fun SiteRow(site: Site, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(site.nom) }, modifier = Modifier.clickable(onClick = onClick))
}
