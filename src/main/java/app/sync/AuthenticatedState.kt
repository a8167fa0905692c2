/*
 * A session state that carries the signed-in Supabase user and prints as Authenticated(user=...).
 */
package app.sync

import io.github.jan.supabase.auth.user.UserInfo

data class AuthenticatedState(val user: UserInfo) : AuthState() {
    override fun toString(): String = "Authenticated(user=$user)"
}
