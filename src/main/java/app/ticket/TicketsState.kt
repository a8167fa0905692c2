package app.ticket

/**
 * State of the "my tickets" list: SuccessState with the tickets or ErrorState with a message.
 */
sealed class TicketsState
