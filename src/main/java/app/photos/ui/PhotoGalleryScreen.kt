/*
 * Picks what to show from two nullable photo states. With neither set, it shows a type chip row
 * above a two-column grid. With only details set, it shows the info card. With selected set, it
 * shows the full photo view. The list comes from a DAO flow rebuilt when the site or a reload
 * counter changes, and the grid's refresh flag bumps that counter. Filtering, counts, sections and
 * total size are recomputed from the collected list.
 */
package app.photos.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.Photo
import java.io.File
import com.jalvedex.app.data.local.db.dao.PhotosDao
import app.photos.DeletePhotoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * galerie?siteId=: the photos of a site (every photo without a site), filtered by type
 * (FilterChipRowContent), with their stats and sections (PhotoGridContent). A tap opens the photo in
 * place of the grid: PhotoCard (page, caption, rotation, save); its delete is confirmed, then the row and the file
 * are removed. A cell's "Infos" (onDetails) opens app.photos.PhotoCard, which edits the photo's note and type.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun PhotoGalleryScreen(siteId: String?, db: DatabaseHolder, onBack: () -> Unit) {
    // Looked up once per holder.
    val dao = remember(db) { db.database.photosDao() }
    val scope = rememberCoroutineScope()
    // The refresh flag is a one-shot request: the effect bumps reload and lowers the flag again,
    // so a later "Actualiser" tap can trigger another reload. Lowering it relaunches the effect,
    // which then does nothing.
    val reload = remember { mutableIntStateOf(0) }
    val refresh = remember { mutableStateOf(false) }
    LaunchedEffect(refresh.value) {
        if (refresh.value) { reload.intValue++; refresh.value = false }
    }
    // A null siteId reads getAll instead of the per-site query. Each new reload value builds a new
    // flow, which collectAsState then follows.
    val flow = remember(siteId, reload.intValue) { if (siteId != null) dao.getBySite(siteId) else dao.getAll() }
    val all by flow.collectAsState(initial = emptyList())
    // FilterChipRowContent reads and writes it as M.f0_2; "" shows every type.
    val typeFilter = remember { M.d.P("", structuralEqualityPolicy<Any?>()) as M.f0_2<String> }
    // An empty filter keeps every photo. Any other value needs an exact typeCliche match, so
    // photos with a null type appear only under "".
    val photos = all.filter { typeFilter.value.isEmpty() || it.typeCliche == typeFilter.value }
    val photoCount = remember { mutableStateOf(0) }
    val syncCount = remember { mutableStateOf(0) }
    // The counts are written from an effect keyed on the filtered list. syncCount is the number of
    // shown photos whose syncStatus is "LOCAL".
    LaunchedEffect(photos) {
        photoCount.value = photos.size
        syncCount.value = photos.count { it.syncStatus == "LOCAL" }
    }
    // Whole megabytes, rounded down after summing bytes: files of 700 000 and 600 000 bytes sum to
    // 1 300 000, and dividing by 1 048 576 gives 1. A missing file has length 0, and every file's
    // length is read again on each composition.
    val totalMb = photos.sumOf { File(it.cheminLocal).length() } / (1024 * 1024)
    val sectionsOpen = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<Photo?>(null) }
    val details = remember { mutableStateOf<Photo?>(null) }

    // selected takes precedence over details, so the full view wins when both are set.
    val photo = selected.value ?: details.value
    // Clearing both returns to the grid. While a photo is open, the back arrow calls this instead
    // of onBack.
    val close = { selected.value = null; details.value = null }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Galerie photos") },
                navigationIcon = {
                    IconButton(onClick = { if (photo != null) close() else onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour")
                    }
                },
            )
        },
    ) { padding ->
        if (photo == null) {
            Column(Modifier.padding(padding).fillMaxSize()) {
                FlowRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    // The chip row is a function object, so it is invoked with the FlowRow scope,
                    // the composer wrapped through BridgeComposer, and 0 as the changed mask.
                    FilterChipRowContent(typeFilter).invoke(this, BridgeComposer.wrap(currentComposer), 0)
                }
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
                    // Sections group the filtered photos by entiteType, so their counts follow the
                    // active type filter.
                    PhotoGridContent(photos, totalMb, photoCount, syncCount, refresh, sectionsOpen, photos.groupBy { it.entiteType }, selected, details)
                }
            }
        } else if (selected.value == null) {
            PhotoInfo(photo, close, Modifier.padding(padding), scope, dao)
        } else {
            // The whole filtered list is passed so the detail view can page through exactly the
            // photos the grid shows.
            PhotoDetail(photo, photos, selected, details, close, Modifier.padding(padding), scope, dao)
        }
    }
}

/** A photo's details: app.photos.PhotoCard edits its note and type, saved together ("Enregistrer") or left ("Annuler"). */
@Composable
private fun PhotoInfo(photo: Photo, close: () -> Unit, modifier: Modifier, scope: CoroutineScope, dao: PhotosDao) {
    // Keyed on photo.id so the fields reset when another photo opens. A null caption or type
    // starts as "".
    val note = remember(photo.id) { mutableStateOf(photo.legende ?: "") }
    val type = remember(photo.id) { mutableStateOf(photo.typeCliche ?: "") }
    // Decoded during composition, once per path, at about 1024 px.
    val bitmap = remember(photo.cheminLocal) { loadPhotoBitmap(photo.cheminLocal, 1024) }
    Card(modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        // PhotoCard returns a content block, which is applied to the Card's column scope.
        app.photos.PhotoCard(bitmap, photo, note, type, close, scope, dao)(this)
    }
}

/** The open photo: PhotoCard (page, caption, rotation, save) and the confirmed delete. */
@Composable
private fun PhotoDetail(
    photo: Photo,
    photos: List<Photo>,
    selected: MutableState<Photo?>,
    details: MutableState<Photo?>,
    close: () -> Unit,
    modifier: Modifier,
    scope: CoroutineScope,
    dao: PhotosDao,
) {
    // A photo no longer in the filtered list gives -1, coerced to 0, so paging counts from the
    // first photo. With an empty list, lastIndex is -1 and hasNext is false.
    val index = photos.indexOfFirst { it.id == photo.id }.coerceAtLeast(0)
    val caption = remember(photo.id) { mutableStateOf(photo.legende ?: "") }
    val rotation = remember(photo.id) { mutableStateOf(0f) }
    val deleteAsked = remember(photo.id) { mutableStateOf(false) }
    // Keyed on path and angle: each rotation change decodes the file again and rotates the fresh
    // bitmap, so turns never stack. Choosing 90 then 180 shows 180°, not 270°.
    val bitmap = remember(photo.cheminLocal, rotation.value) { loadPhotoBitmap(photo.cheminLocal, 1024)?.rotated(rotation.value) }
    Column(modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        // onNavigate opens the photo at the given page and clears details. An index outside the
        // list does nothing. The title falls back to entiteType when typeCliche has no label.
        PhotoCard(
            bitmap, photo, caption,
            hasPrevious = index > 0, onNavigate = { i -> photos.getOrNull(i)?.let { selected.value = it; details.value = null } },
            pageList = photos, index = index, hasNext = index < photos.lastIndex,
            title = Photo.TYPES_CLICHES_LABELS[photo.typeCliche] ?: photo.entiteType,
            sizeKb = File(photo.cheminLocal).length() / 1024, rotation = rotation,
            onDelete = deleteAsked, onLocate = close, scope = scope, photosDao = dao,
        )
    }
    // deleteAsked is keyed on photo.id, so paging to another photo drops an open confirmation. The
    // delete is launched on the screen's scope, and the view closes without waiting for it.
    if (deleteAsked.value) {
        AlertDialog(
            onDismissRequest = { deleteAsked.value = false },
            title = { PhotoDetailLambdas.deleteConfirmText(BridgeComposer.wrap(currentComposer), 0) },
            text = { PhotoDetailLambdas.deleteFileText(BridgeComposer.wrap(currentComposer), 0) },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch(block = DeletePhotoCoroutine(dao, photo, null) as suspend CoroutineScope.() -> Unit)
                    deleteAsked.value = false
                    close()
                }) { PhotoButtonLambdas.deleteButton(this, BridgeComposer.wrap(currentComposer), 0) }
            },
            dismissButton = {
                TextButton(onClick = { deleteAsked.value = false }) {
                    PhotoButtonLambdas.cancelButton(this, BridgeComposer.wrap(currentComposer), 0)
                }
            },
        )
    }
}

/**
 * An angle of 0 returns the same bitmap. Any other angle builds a filtered, rotated copy whose
 * width and height swap for 90 and 270.
 */
private fun Bitmap.rotated(degrees: Float): Bitmap =
    if (degrees == 0f) this else Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)
