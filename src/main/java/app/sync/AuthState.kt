package app.sync

/**
 * Session state published by AuthRepository: offline (no backend configured), signing in, signed
 * out, or one of AuthenticatedState / ErrorState.
 */
sealed class AuthState

object Offline : AuthState() {
    override fun toString(): String = "Offline"
}

object SIGNING_IN : AuthState() {
    override fun toString(): String = "SigningIn"
}

object SignedOut : AuthState() {
    override fun toString(): String = "SignedOut"
}
