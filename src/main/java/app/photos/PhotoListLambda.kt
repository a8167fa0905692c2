/*
 * Holds one callback that, depending on kind, either starts importing a picked photo or fills a
 * lazy list with photo rows. The constructor fields are shared between the two uses and cast back
 * in invoke. Each instance must therefore be built with the types its kind expects, or invoke
 * throws ClassCastException.
 */
package app.photos

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda partagé : import d'une photo choisie (kind 0)
 * ou contenu de la liste des photos (kind 1).
 */
class PhotoListLambda(
    val scopeOrItemsState: Any?,
    val contextOrFirstAction: Any?,
    val textOrSecondAction: Any?,
    val textOrThirdAction: Any?,
    val daoOrFirstState: Any?,
    val fileOrSecondState: Any?,
    val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null Uri, as when nothing was picked, does nothing. Otherwise the import is
                // launched in the given coroutine scope.
                val uri = arg as Uri?
                if (uri != null) {
                    val firstText = textOrSecondAction as String?
                    val photoFile = fileOrSecondState as File
                    val context = contextOrFirstAction as Context
                    val secondText = textOrThirdAction as String?
                    val photosDao = daoOrFirstState as PhotosDao
                    (scopeOrItemsState as CoroutineScope).launch {
                        PhotoImportCoroutine(context, uri, photosDao, photoFile, firstText, secondText)
                    }
                }
            }
            else -> {
                val lazyListScope = arg as LazyListScope
                val photos = (scopeOrItemsState as MutableState<List<Photo>>).value
                val firstState = daoOrFirstState as MutableState<*>
                val secondState = fileOrSecondState as MutableState<*>
                val firstAction = contextOrFirstAction as (Photo) -> Unit
                val secondAction = textOrSecondAction as (Photo) -> Unit
                val thirdAction = textOrThirdAction as (Photo) -> Unit
                // Photos are read from the state at the moment this runs and keyed by id, so rows
                // keep their identity when the list changes. The footer is appended after them and
                // appears even when there are no photos.
                lazyListScope.items(photos, key = { it.id }) { photo ->
                    PhotoListItem(photo, firstAction, secondAction, thirdAction, firstState, secondState)
                }
                lazyListScope.item { PhotoListFooter() }
            }
        }
    }
}
