/*
 * Draws the ticket screens of the navigation graph: the user's ticket list, one ticket's detail
 * and the feedback form. The list and the form get a TicketViewModel from the ViewModel store,
 * built with a TicketRepository on the application context, and start its loadTickets once. The
 * detail screen asks a repository for its one ticket directly. Every ticket section here is drawn
 * by TicketSection from TicketDetailContent with a mode number, and the list and detail screens
 * share TicketScaffold's top bar and back arrow.
 */
package app.ticket

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.compose.FeedbackScreens
import app.tickets.TicketRepository
import com.jalvedex.app.data.remote.tickets.TicketDto
import ui.AppIcons

/** Draws one section of TicketDetailContent (mode 0 header ... 4 details) in the current column or row. */
@Composable
private fun TicketSection(ticket: TicketDto, mode: Int, scope: Any) {
    // Calls the section content that TicketDetailContent returns for this mode, passing the
    // caller's scope, the current composer wrapped, and 0 as the last argument.
    TicketDetailContent(ticket, mode).invoke(scope, bridge.BridgeComposer.wrap(currentComposer), 0)
}

/**
 * TopAppBar needs the experimental Material 3 opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TicketScaffold(title: String, onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    // Scaffold passes the top bar's height to content as padding, and each caller here applies it
    // before its own padding so nothing is drawn under the bar.
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(title) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") }
            })
        },
        content = content,
    )
}

/**
 * "my-tickets": the signed-in user's tickets (TicketViewModel's tickets state, loaded by
 * loadTickets), each card the ticket's header section; a tap opens the ticket.
 */
@Composable
fun MyTicketsScreen(onBack: () -> Unit, onOpenTicket: (String) -> Unit) {
    val context = LocalContext.current.applicationContext
    // The factory runs only when the store has no TicketViewModel yet, so the repository and the
    // user id are fixed when it is first created; the repository gets the application context, not
    // the activity.
    val viewModel = viewModel { TicketViewModel(TicketRepository(context), AppIcons.currentUserId) }
    // Keyed on the ViewModel, the load runs when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.loadTickets() }
    val state by viewModel.category.collectAsState()
    TicketScaffold("Mes tickets", onBack) { padding ->
        when (val current = state) {
            is SuccessState -> if (current.tickets.isEmpty()) {
                // A loaded but empty list shows a message instead of an empty column.
                Text("Aucun ticket envoyé", Modifier.padding(padding).padding(16.dp))
            } else {
                LazyColumn(
                    Modifier.padding(padding).fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Cards are keyed by id, or by creation time for a ticket without an id, so
                    // each card keeps its state when the list changes.
                    items(current.tickets.map { it as TicketDto }, key = { it.id ?: it.createdAt ?: "" }) { ticket ->
                        Card(Modifier.fillMaxWidth().clickable { ticket.id?.let(onOpenTicket) }) {
                            // A card shows only the header section (mode 0); onOpenTicket is
                            // called only with a non-null id, so tapping a ticket without one does
                            // nothing.
                            TicketSection(ticket, 0, u.y_2.of(this)!!)
                        }
                    }
                }
            }
            is ErrorState -> Text(current.message, Modifier.padding(padding).padding(16.dp))
            else -> Text("Chargement…", Modifier.padding(padding).padding(16.dp))
        }
    }
}

/** "tickets/{ticketId}": status and priority, description, details, and the GitHub issue when there is one. */
@Composable
fun TicketDetailScreen(ticketId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // Starts as null and reruns when ticketId changes; the value becomes the repository's Result,
    // success or failure.
    val result by produceState<Result<TicketDto>?>(null, ticketId) {
        value = TicketRepository(context.applicationContext).ticket(ticketId)
    }
    TicketScaffold("Ticket", onBack) { padding ->
        val ticket = result?.getOrNull()
        if (ticket == null) {
            // "Chargement…" is shown until the result arrives and also for a failure without a
            // message; any other failure shows its message.
            Text(result?.exceptionOrNull()?.message ?: "Chargement…", Modifier.padding(padding).padding(16.dp))
            // Leaves the content lambda, so no cards are drawn without a ticket.
            return@TicketScaffold
        }
        Column(
            Modifier.padding(padding).padding(12.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Cards come in this order: status and priority (1), description (2), details (4);
            // mode 3 is drawn only inside the issue button below.
            for (mode in listOf(1, 2, 4)) {
                if (mode == 2 && ticket.description == null) continue
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) { TicketSection(ticket, mode, u.y_2.of(this)!!) }
                }
            }
            val issue = ticket.githubIssueUrl
            if (issue != null) {
                // The URL opens in whatever app handles ACTION_VIEW, started from the
                // composition's context rather than the application context.
                OutlinedButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(issue))) }) {
                    // Mode 3 draws the button's label in the button's row scope.
                    TicketSection(ticket, 3, u.p0_2.of(this)!!)
                }
            }
        }
    }
}

/**
 * "feedback": FeedbackScreen on a TicketViewModel, labelled with the screen that opened it (the
 * source and context AppNavigator.openFeedback leaves in the entry's saved state; none from the menu).
 * A ticket sent leads home (onSuccess) or to "my tickets"; the user's tickets are loaded for the top
 * bar's count of those not seen yet.
 */
@Composable
fun FeedbackRouteScreen(onHome: () -> Unit, onBack: () -> Unit, onOpenMyTickets: () -> Unit) {
    val context = LocalContext.current.applicationContext
    val viewModel = viewModel { TicketViewModel(TicketRepository(context), AppIcons.currentUserId) }
    // The route's back-stack entry is expected as the ViewModel store owner; if the owner is not a
    // NavBackStackEntry, source and contextId are both null.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    val source = remember(entry) { entry?.savedStateHandle?.get<String>("source") }
    // An absent value or one that is not a whole number gives null; for example "42" gives 42 and
    // "abc" gives null.
    val contextId = remember(entry) { entry?.savedStateHandle?.get<String>("context")?.toIntOrNull() }
    LaunchedEffect(viewModel) { viewModel.loadTickets() }
    FeedbackScreens.FeedbackScreen(
        viewModel, source, contextId, action(onBack), action(onHome), action(onOpenMyTickets),
        bridge.BridgeComposer.wrap(currentComposer), 0,
    )
}

/**
 * Adapts a plain lambda to the callback type FeedbackScreen takes; invoke runs block and returns
 * its Unit.
 */
private fun action(block: () -> Unit) = object : b5.a_2<Any?> {
    override fun invoke(): Any? = block()
}
