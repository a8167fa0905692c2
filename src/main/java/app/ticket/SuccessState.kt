/*
 * The success variant of TicketsState holds the ticket list. Equality and hash follow the list's
 * own equals and hashCode, so two states whose lists hold equal elements in the same order are
 * equal.
 */
package app.ticket

/**
 * État de succès, porte la liste des tickets.
 */
class SuccessState(
    @JvmField val tickets: List<Any?>,
) : TicketsState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessState) {
            return false
        }
        if (tickets != other.tickets) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = tickets.hashCode()

    override fun toString(): String = "Success(tickets=$tickets)"
}
