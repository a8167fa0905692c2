/*
 * Packs many small callbacks into one Function1: id picks a branch, instance and argument are
 * captured at construction, and p1 arrives at call time. Each branch casts these to the types it
 * expects, so a mismatched id throws ClassCastException when invoked. Branches 1 and 7 to 10
 * return the delegated helper's result; all others run a side effect and return Unit.
 */
package app.exception

import app.site.AiresViewModel
import compose.ComposableLambda
import coroutine.CoroutineLauncher
import app.photos.DelayedDismissAction
import app.seed.DispatchFunction
import focus.FocusController
import focus.FocusState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi
import io.github.jan.supabase.plugins.SupabasePluginProvider
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.CIOReaderKt
import items.LabelCount
import app.ui.station.LazyGridScopeDsl
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import keyboard.KeyboardController
import lazylist.LazyKeyProvider
import lists.LazyListScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import habitat.query.EspeceManquante
import state.MutableState
import sync.Lock
import sync.LockWaiter
import app.ticket.SuccessState

// One of several small callbacks, chosen by id, applied to [instance] and [argument].
class ActionFunction(val instance: Any?, val id: Int, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Cancels pending posts of the captured TaskRunnable on the dispatcher's Handler; p1
            // is ignored.
            0 -> {
                (instance as HandlerDispatcher).handler.removeCallbacks(argument as TaskRunnable)
                Unit
            }
            1 -> HttpAuthHeader.Parameterized.a(
                instance as HttpAuthHeader.Parameterized,
                argument as HeaderValueEncoding,
                p1 as HeaderValueParam
            )
            2 -> {
                // The owner comes from the captured waiter, not from p1, which is ignored.
                val owner = (argument as LockWaiter).owner
                (instance as Lock).unlock(owner)
                Unit
            }
            3 -> {
                // A dismiss coroutine starts only when focus is lost; gaining focus does nothing.
                if (!(p1 as FocusState).isFocused()) {
                    CoroutineLauncher.launch(
                        instance as CoroutineScope,
                        null,
                        null,
                        DelayedDismissAction(argument as MutableState<Boolean>, null),
                        3
                    )
                }
                Unit
            }
            4 -> {
                // Adds tickets.size items; key, content type and content are all built over the
                // same tickets list, which is read when the scope runs.
                val scope = p1 as LazyListScope
                val tickets = (instance as SuccessState).tickets
                val keyFactory = DispatchFunction(23)
                val size = tickets.size
                val key = LazyKeyProvider(keyFactory, 5, tickets)
                val contentType = LazyGridScopeDsl(tickets, 9)
                val content = LabelCount(tickets, argument as Function1<Any?, Any?>, 2)
                scope.items(size, key, contentType, ComposableLambda(content, true, -632812321))
                Unit
            }
            5 -> {
                // The same text goes both to the captured state and to the view model's textState.
                val text = p1 as String
                (argument as MutableState<String>).value = text
                val textState = (instance as AiresViewModel).textState
                textState.updateState(null, text)
                Unit
            }
            6 -> {
                FocusController.clearFocus(instance as FocusController)
                (argument as KeyboardController).hide()
                Unit
            }
            // The argument is passed uncast, and the builder helper's result is returned as is.
            7 -> SupabaseClientBuilder.b(
                instance as SupabasePluginProvider<*, *>,
                argument,
                p1 as SupabaseClient
            )
            8 -> AuthenticatedSupabaseApi.a(
                instance as AuthenticatedSupabaseApi,
                argument as HttpRequestBuilder.() -> Unit,
                p1 as HttpRequestBuilder
            )
            9 -> BuildersKt.m(
                instance as Int?,
                argument as HttpRequestBuilder.() -> Unit,
                p1 as HttpRequestBuilder
            )
            10 -> CIOReaderKt.a(
                instance as kotlin.jvm.internal.E_2,
                argument as ReadableByteChannel,
                p1 as ByteBuffer
            )
            11 -> {
                // Same item-building pattern as branch 4, but over a list captured directly as
                // instance, with its own key factory and tags.
                val scope = p1 as LazyListScope
                val keyFactory = io.ktor.serialization.kotlinx.json.a_2(11)
                val list = instance as List<*>
                val size = list.size
                val key = LazyKeyProvider(keyFactory, 13, list)
                val contentType = LazyGridScopeDsl(list, 15)
                val content = LabelCount(list, argument as Function1<Any?, Any?>, 4)
                scope.items(size, key, contentType, ComposableLambda(content, true, -632812321))
                Unit
            }
            else -> {
                // Every id not matched above, negative ones included, toggles a species id in the
                // selection.
                val checked = p1 as Boolean
                val cdNom = (instance as EspeceManquante).cdNom
                val selected = argument as MutableState<Set<Int>>
                // Set plus and minus build a new set, so assigning value replaces the state.
                // Example: {5} with cdNom 7 becomes {5, 7} when checked and stays {5} when
                // unchecked; adding an existing id or removing an absent one leaves it unchanged.
                selected.value = if (checked) selected.value + cdNom else selected.value - cdNom
                Unit
            }
        }
    }
}
