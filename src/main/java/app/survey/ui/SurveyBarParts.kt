package app.survey.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The title of the survey-points bar (SurveyPointsContent's default case): how many there are. */
@Composable
fun SurveyLabel(count: Int) {
    Text("$count")
}

/** The back button of that bar; sites is the callback the caller hands in. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SurveyNavigationIcon(sites: Any) {
    IconButton(onClick = sites as () -> Unit) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") }
}
