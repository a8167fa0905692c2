/*
 * The error variant of TicketsState holds one message. equals, hashCode and toString all come from
 * that message alone, so two errors with the same text are equal.
 */
package app.ticket

/**
 * État d'erreur.
 */
class ErrorState(
    @JvmField val message: String,
) : TicketsState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Error(message=$message)"
}
