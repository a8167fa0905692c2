/*
 * A session state that holds the sign-in failure text written by AuthRepository.signIn.
 */
package app.sync

data class ErrorState(val message: String) : AuthState() {
    override fun toString(): String = "Error(message=$message)"
}
