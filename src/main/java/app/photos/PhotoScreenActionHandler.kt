/*
 * Packs up to four captured values and an integer kind into one Function1, so a single class can
 * act as a LazyColumn content builder, a Ktor connection callback, or a handler for a chosen
 * Session, Photo, query String or StationZenvizaPhoto. The secondary constructors only reorder
 * typed arguments into the four untyped fields, and three of them fix kind at 4, 5 or 7. invoke
 * branches on kind and casts p1 and the fields to the types that branch needs. It then registers
 * list items, writes Compose state or launches a coroutine, and every branch except kind 2 returns
 * Unit.
 */
package app.photos

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.data.DatabaseHolder
import app.keys.ItemKeySelector
import app.observation.ui.SessionUpdateCoroutine
import app.photos.ui.PhotoUpdateBlock
import app.zenviza.StationSaveAction
import app.search.SearchRequest
import app.branedor.LazyItemContent
import app.ui.lists.LazyKeyProvider
import app.ui.station.LazyGridScopeDsl
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Single-argument callback shared by several screens; [kind] selects which behaviour runs.
@Suppress("UNCHECKED_CAST")
class PhotoScreenActionHandler(
    val primaryState: Any?,
    val secondaryState: Any?,
    val scope: Any?,
    val dependency: Any?,
    val kind: Int
): Function1<Any?, Any?> {

    /**
     * Generic form that takes kind first and requires both primaryState and secondaryState to be
     * MutableState values.
     */
    constructor(
        kind: Int,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        scope: Any?,
        dependency: Any?
    ) : this(primaryState, secondaryState, scope, dependency, kind)

    constructor(
        scope: CoroutineScope,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        dependency: SearchRequest
    ) : this(primaryState, secondaryState, scope, dependency, 4)

    /**
     * The mapping is crossed: the CoroutineScope goes into secondaryState, the DatabaseHolder into
     * scope and the Context into dependency, which is exactly how the else branch reads them back.
     */
    constructor(
        secondaryState: CoroutineScope,
        scope: DatabaseHolder,
        dependency: Context,
        primaryState: MutableState<*>
    ) : this(primaryState, secondaryState, scope, dependency, 7)

    constructor(
        scope: CoroutineScope,
        dependency: PhotosDao,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>
    ) : this(primaryState, secondaryState, scope, dependency, 5)

    /**
     * Fields are cast with as in each branch, so a handler built with fields that do not fit its
     * kind fails with ClassCastException on its first call, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The list is read from primaryState each time the LazyColumn content runs, so a
                // new list value yields a new item count.
                val `$this$LazyColumn` = p1 as LazyListScope
                val list = (this.primaryState as MutableState<*>).value as List<*>
                // A null key makes rows keyed by position, so a row's identity follows its index
                // when the list is reordered; LazyGridScopeDsl fills the content-type slot.
                `$this$LazyColumn`.items(
                    list.size,
                    null,
                    LazyGridScopeDsl(list, 4),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        LazyItemContent(
                            list,
                            this.scope as (Any?) -> Any?,
                            this.dependency as Function3<Any?, Any?, Any?, Any?>,
                            this.secondaryState as MutableState<*>,
                            1
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            1 -> {
                val `$this$LazyColumn` = p1 as LazyListScope
                val list = (this.primaryState as MutableState<*>).value as List<*>
                // Unlike kind 0, a key function is supplied here, so rows keep their identity
                // across insertions and moves.
                `$this$LazyColumn`.items(
                    list.size,
                    LazyKeyProvider(ItemKeySelector(11), 9, list),
                    LazyGridScopeDsl(list, 11),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        LazyItemContent(
                            list,
                            this.scope as DatabaseHolder,
                            this.dependency as CoroutineScope,
                            this.secondaryState as MutableState<*>
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            2 -> {
                val url = p1 as HttpURLConnection
                val requestTime = this.dependency as GMTDate
                // Only branch that returns a value: the result of AndroidClientEngine.h goes
                // straight back to the caller, with the fields supplying the context, request,
                // body content and request time.
                AndroidClientEngine.h(this.primaryState as CoroutineContext, this.secondaryState as HttpRequestData, this.scope as OutgoingContent, requestTime, url)
            }

            3 -> {
                val `$this$LazyColumn` = p1 as LazyListScope
                val list = (this.primaryState as MutableState<*>).value as List<*>
                // Same layout as kind 1, but the item content also receives the String held in
                // scope and the DatabaseHolder held in dependency.
                `$this$LazyColumn`.items(
                    list.size,
                    LazyKeyProvider(io.ktor.serialization.kotlinx.json.a_2(17), 17, list),
                    LazyGridScopeDsl(list, 18),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        LazyItemContent(
                            list,
                            this.scope as String,
                            this.dependency as DatabaseHolder,
                            this.secondaryState as MutableState<*>,
                            3
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            4 -> {
                // Both states are written before the launch, so primaryState is false and
                // secondaryState holds the session even while SessionUpdateCoroutine has not yet
                // run.
                val session = p1 as Session
                (this.primaryState as MutableState<Any?>).value = false
                (this.secondaryState as MutableState<Any?>).value = session
                (this.scope as CoroutineScope).launch(block = SessionUpdateCoroutine(this.dependency as SearchRequest, null))
                Unit
            }

            5 -> {
                val photo = p1 as Photo
                val scope = this.scope as CoroutineScope
                // invoke returns Unit at once; the update runs inside the given scope and is
                // cancelled along with it.
                scope.launch(block = PhotoUpdateBlock(this.dependency as PhotosDao, photo, this.primaryState as MutableState<*>, this.secondaryState as MutableState<*>, null))
                Unit
            }

            6 -> {
                // The query is stored as given, with no trimming, so "a" makes secondaryState
                // false, "ab" makes it true and two spaces also make it true; scope is reset to
                // null and dependency to an empty string on every call.
                val query = p1 as String
                (this.primaryState as MutableState<Any?>).value = query
                (this.secondaryState as MutableState<Any?>).value = query.length >= 2
                (this.scope as MutableState<Any?>).value = null
                (this.dependency as MutableState<Any?>).value = ""
                Unit
            }

            else -> {
                // Reached for kind 7 and for any kind not matched above, so an unexpected kind
                // ends in a cast of p1 to StationZenvizaPhoto.
                val fetchedSession = p1 as StationZenvizaPhoto
                (this.secondaryState as CoroutineScope).launch(block = StationSaveAction(this.scope as DatabaseHolder, fetchedSession, this.dependency as Context, this.primaryState as MutableState<*>, null))
                Unit
            }
        }
    }
}
