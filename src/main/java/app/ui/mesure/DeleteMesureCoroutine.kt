package app.ui.mesure

import android.content.Context
import android.widget.Toast
import app.di.AppContainer
import java.time.Instant

/**
 * Supprime (suppression logique, horodatée) la mesure d'identifiant donné en base de données,
 * affiche un message de confirmation puis appelle [onDeleted].
 *
 * @param appContainer Conteneur d'injection de dépendances, lors de cet appel, récupération de la base de données : [com.jalvedex.app.data.local.db.AppDatabase].
 * @param mesureId Identifiant unique de la mesure à supprimer.
 * @param context Contexte Android.
 * @param onDeleted Lambda qui sera exécutée à la fin.
 */
internal suspend fun DeleteMesureCoroutine(
    appContainer: AppContainer,
    mesureId: String,
    context: Context,
    onDeleted: () -> Unit
):Unit{
    // The delete is logical: the row keeps its data and is stamped with the current instant.
    // Species rows and photos tied to mesureId are not touched here.
    appContainer.database.mesuresCompensatoiresDao().softDelete(mesureId, Instant.now())
    Toast.makeText(context, "Mesure supprimée", Toast.LENGTH_SHORT).show()
    // Runs only after the DAO call has returned.
    onDeleted()
}
