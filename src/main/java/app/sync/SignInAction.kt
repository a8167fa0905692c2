package app.sync

import io.github.jan.supabase.auth.AuthImpl
import io.github.jan.supabase.auth.providers.builtin.Email

class SignInAction(
    private val email: String,
    private val password: String,
    private val kind: Int,
) : (Any) -> Any? {
    /**
     * Kind 0 writes the credentials into the Email config and returns Unit.
     */
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            (p1 as Email.Config).apply {
                this.email = this@SignInAction.email
                this.password = this@SignInAction.password
            }
            Unit
        }
        // Other kinds pass credentials to AuthImpl and need p1 to be Z6.v_2.
        1 -> AuthImpl.j(email, password, p1 as Z6.v_2)
        else -> AuthImpl.h(email, password, p1 as Z6.v_2)
    }
}
