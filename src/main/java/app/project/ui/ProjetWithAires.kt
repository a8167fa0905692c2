/*
 * Groups a project with its study areas and a session count.
 */
package app.project.ui

import com.jalvedex.app.data.local.entity.AireEtude
import com.jalvedex.app.data.local.entity.Projet

data class ProjetWithAires(
    val projet: Projet,
    val aires: List<AireEtude>,
    val nbSessions: Int,
)
