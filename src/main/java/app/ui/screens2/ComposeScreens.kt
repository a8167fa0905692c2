package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.project.ui.ProjectCardContent
import app.project.ui.ProjectIdAction
import app.project.ui.ProjetWithAires

/** Screens as the first commit's restart lambdas call them (ProjectScreen ...). */
object ComposeScreens {
    /**
     * A project of "Mes projets": its card (ProjectCardContent, [expanded] or folded by [onToggleExpand]); "Fiche
     * projet" hands the project's id to [onSelect] (ProjectIdAction).
     */
    @JvmStatic
    @Composable
    fun ProjetCard(
        summary: ProjetWithAires,
        expanded: Boolean,
        onToggleExpand: () -> Unit,
        onSelect: (String) -> Unit,
        onDelete: () -> Unit,
        onAddAire: () -> Unit,
        onOpenSites: () -> Unit,
    ) {
        Card(Modifier.fillMaxWidth()) {
            ProjectCardContent(summary.projet, summary, expanded, onToggleExpand, ProjectIdAction(object : b5.k_2<String, Unit> { override fun invoke(p1: String) = onSelect(p1) }, summary, 0)
                as () -> Unit, onDelete, { onAddAire() }, onOpenSites)
        }
    }
}
