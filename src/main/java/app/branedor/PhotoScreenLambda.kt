/*
 * One single-argument callback class serves six jobs, picked by kind and fixed by the chosen
 * constructor: registering a species into a per-section map, starting a photo capture into a new
 * file, filling three kinds of lazy lists, running a debounced-by-length species search, and
 * forwarding an upload request. The five stored fields have no fixed meaning; each constructor
 * assigns them different types, and the matching branch of invoke casts them back. A branch run
 * against fields from another constructor fails with ClassCastException.
 */
package app.branedor

import android.content.Context
import androidx.core.content.FileProvider
import app.repository.EspeceRepository
import app.ui.callbacks.ContentTypeLambda
import app.ui.comptage.EspeceSearchCoroutine
import app.photos.ListItemContent
import app.ui.entries.EntryKeyLambda
import app.ui.keys.ItemKeyLambda
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.SectionBranedor
import io.github.jan.supabase.storage.BucketApiImpl
import io.github.jan.supabase.storage.UploadData
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import java.io.File

/**
 * Single-argument callbacks shared by the branedor screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PhotoScreenLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors: 4 search, 3 list, 0 species registration, 5 upload, 1 photo
     * capture, or any value passed to the generic constructor.
     */
    val kind: Int
    /**
     * Like the other four fields, its type depends on the constructor. For example, it is a
     * directory File for kind 1 and a HttpMethod for kind 5.
     */
    val first: Any?
    val mainState: Any?
    val extraState: Any?
    val second: Any?
    val third: Any?

    constructor(first: F6.d, mainState: M.f0_2<Any?>, extraState: M.f0_2<Any?>, second: EspeceRepository, third: M.f0_2<Any?>) {
        kind = 4
        this.first = first
        this.mainState = mainState
        this.extraState = extraState
        this.second = second
        this.third = third
    }

    /**
     * Builds the list filler that casts first to a one-argument callback and second to a
     * FocusManager.
     */
    constructor(mainState: M.f0_2<Any?>, first: (Any?) -> Any?, extraState: M.f0_2<Any?>, second: androidx.compose.ui.focus.FocusManager, third: M.f0_2<Any?>) {
        kind = 3
        this.mainState = mainState
        this.first = first
        this.extraState = extraState
        this.second = second
        this.third = third
    }

    /**
     * The only way to reach kind 2 or the else branch. A kind from 0 to 5 here makes invoke cast
     * these fields as that branch expects.
     */
    constructor(mainState: M.f0_2<Any?>, first: Any?, second: Any?, extraState: M.f0_2<Any?>, third: M.f0_2<Any?>, kind: Int) {
        this.kind = kind
        this.mainState = mainState
        this.first = first
        this.second = second
        this.extraState = extraState
        this.third = third
    }

    /**
     * first is the map of sections, third is the current section, and second maps display names to
     * species codes.
     */
    constructor(first: W.x_2<Any?, Any?>, third: SectionBranedor, second: W.x_2<Any?, Any?>, mainState: M.f0_2<Any?>, extraState: M.f0_2<Any?>) {
        kind = 0
        this.first = first
        this.third = third
        this.second = second
        this.mainState = mainState
        this.extraState = extraState
    }

    constructor(first: HttpMethod, second: BucketApiImpl, third: String, mainState: UploadData, extraState: UploadOptionBuilder) {
        kind = 5
        this.first = first
        this.second = second
        this.third = third
        this.mainState = mainState
        this.extraState = extraState
    }

    /**
     * first is the target directory, and third receives the new uri through c0.
     */
    constructor(first: File, second: Context, mainState: M.f0_2<Any?>, third: c.g_2<Any?, Any?>, extraState: M.f0_2<Any?>) {
        kind = 1
        this.first = first
        this.second = second
        this.mainState = mainState
        this.third = third
        this.extraState = extraState
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Registers the chosen species for the current section and resets the search field
                val esp = arg as EspeceRef
                val displayName = esp.displayName
                // The section id keys the outer map. A section seen for the first time gets a new
                // empty inner map before the species is added.
                val sectionId = (third as SectionBranedor).id
                val regroupes = first as W.x_2<Any?, Any?>
                var sectionEntry = regroupes.get(sectionId)
                if (sectionEntry == null) {
                    sectionEntry = W.x_2<Any?, Any?>()
                    regroupes.put(sectionId, sectionEntry)
                }
                val sectionRegroupes = sectionEntry as W.x_2<Any?, Any?>
                // A species already in the section keeps its counts, so choosing it twice does not
                // reset them to Pair(0, 0).
                if (!sectionRegroupes.containsKey(displayName)) {
                    sectionRegroupes.put(displayName, Pair(0, 0))
                }
                (second as W.x_2<Any?, Any?>).put(displayName, esp.cdNom)
                (mainState as M.f0_2<Any?>).value = ""
                (extraState as M.f0_2<Any?>).value = false
                Unit
            }
            1 -> {
                // Once permission is granted, creates the target file and starts the capture
                val success = arg as Boolean
                (extraState as M.f0_2<Any?>).value = success
                if (success) {
                    // The millisecond timestamp in the name gives each capture its own file, for
                    // example photo_1000.webp. mkdirs makes sure the directory exists first.
                    val photoFile = File(first as File, "photo_${System.currentTimeMillis()}.webp")
                    photoFile.parentFile?.mkdirs()
                    val context = second as Context
                    // The authority is the package name followed by ".fileprovider", so it must
                    // match the provider declared for the app.
                    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)
                    (mainState as M.f0_2<Any?>).value = uri
                    (third as c.g_2<Any?, Any?>).c0(uri)
                }
                Unit
            }
            2 -> {
                val listScope = arg as v.h_2
                // The list is read from the state at call time, and size, keys, content types and
                // content all come from that same snapshot.
                val photosList = (mainState as M.f0_2<Any?>).value as List<*>
                val keySelector = ItemKeyLambda(14)
                val size = photosList.size
                val itemKey = Y.u_2(keySelector, 1, photosList)
                val contentType = ContentTypeLambda(photosList, 5)
                val searchScope = first as F6.d
                val photoState = extraState as M.f0_2<Any?>
                val selectedState = third as M.f0_2<Any?>
                val photosDao = second as PhotosDao
                val content = ListItemContent(photosList, searchScope, photosDao, photoState, selectedState, 0)
                // The same key, content-type and content triple pattern is repeated in every list
                // branch, and only the key selector, tags and content arguments differ.
                listScope.n(size, itemKey, contentType, U.a_2(content, true, -632812321))
                Unit
            }
            3 -> {
                val listScope = arg as v.h_2
                val items = (mainState as M.f0_2<Any?>).value as List<*>
                val keySelector = ItemKeyLambda(17)
                val size = items.size
                val itemKey = Y.u_2(keySelector, 3, items)
                val contentType = ContentTypeLambda(items, 7)
                val itemState = extraState as M.f0_2<Any?>
                val selectedState = third as M.f0_2<Any?>
                val onSelect = first as (Any?) -> Any?
                val focusHandle = second as androidx.compose.ui.focus.FocusManager
                val content = ListItemContent(items, onSelect, itemState, focusHandle, selectedState)
                listScope.n(size, itemKey, contentType, U.a_2(content, true, -632812321))
                Unit
            }
            4 -> {
                // Cancels the running search and starts a new one from two characters on
                val q = arg as String
                (mainState as M.f0_2<Any?>).value = q
                val searchJob = extraState as M.f0_2<Any?>
                // The previous job, if any, is reached through d before anything else. A null
                // value means no search has run yet.
                val running = searchJob.value as A6.k0_2?
                running?.d(null)
                val length = q.length
                val results = third as M.f0_2<Any?>
                // For example, "a" resets results to N4.x_2.m and starts nothing, while "ab"
                // launches an EspeceSearchCoroutine in first and stores its handle for the next
                // call.
                if (length >= 2) {
                    val repository = second as EspeceRepository
                    val search = EspeceSearchCoroutine(results, null, repository, q)
                    searchJob.value = A6.F_2.A(first as F6.d, null, null, search, 3)
                } else {
                    results.value = N4.x_2.m
                }
                Unit
            }
            5 -> {
                val options = extraState as UploadOptionBuilder
                val builder = arg as HttpRequestBuilder
                val path = third as String
                val data = mainState as UploadData
                // Unlike the other branches, this one returns whatever BucketApiImpl.q returns,
                // passing along the method, bucket, path, data, options and the request builder
                // given as the argument.
                BucketApiImpl.q(first as HttpMethod, second as BucketApiImpl, path, data, options, builder)
            }
            else -> {
                // Any kind outside 0 to 5 lands here. Keys come from EntryKeyLambda through p.K_2
                // rather than Y.u_2.
                val listScope = arg as v.h_2
                val items = (mainState as M.f0_2<Any?>).value as List<*>
                val keySelector = EntryKeyLambda(1)
                val size = items.size
                val itemKey = p.K_2(keySelector, 8, items)
                val contentType = ContentTypeLambda(items, 24)
                val selectedState = third as M.f0_2<Any?>
                val onSelect = first as (Any?) -> Any?
                val onEdit = second as b5.n_2<*, *, *>
                val itemState = extraState as M.f0_2<Any?>
                val content = ListItemContent(items, onSelect, onEdit, itemState, selectedState, 2)
                listScope.n(size, itemKey, contentType, U.a_2(content, true, -632812321))
                Unit
            }
        }
    }
}
