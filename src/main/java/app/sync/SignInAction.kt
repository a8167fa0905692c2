package app.sync

import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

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
        // Other kinds are AuthImpl's resendEmail / resendPhone bodies (R8's j / h, private there):
        // the address, then the captcha token as putCaptchaToken (internal there) puts it, into the
        // request's JsonObjectBuilder.
        1 -> (p1 as JsonObjectBuilder).run { put("email", email); putJsonObject("gotrue_meta_security") { put("captcha_token", password) }; Unit }
        else -> (p1 as JsonObjectBuilder).run { put("phone", email); putJsonObject("gotrue_meta_security") { put("captcha_token", password) }; Unit }
    }
}
