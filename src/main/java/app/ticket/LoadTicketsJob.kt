package app.ticket

/** Loads the user's tickets into the view model's tickets state. */
suspend fun TicketViewModel.loadTickets() {
    categoryFlow.value = BoundingBoxRunnable
    categoryFlow.value = repository.myTickets(userId).fold(
        onSuccess = { SuccessState(it) },
        onFailure = { ErrorState(it.message ?: "Erreur lors du chargement des tickets.") },
    )
}

/** What D6.k_2 kind 4 maps the tickets state to: the number of tickets the user has not seen yet. */
fun unseenTicketCount(state: TicketsState): Int =
    if (state is SuccessState) state.tickets.count { it is com.jalvedex.app.data.remote.tickets.TicketDto && !it.isSeen } else 0
