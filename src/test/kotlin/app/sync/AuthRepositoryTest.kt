package app.sync

import auth.AuthSession
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private lateinit var userId: String

    @Before
    fun server() {
        SupabaseStandIn.start()
        userId = SupabaseStandIn.addUser("agent@jalvedex.test", "terrain-2026")
    }

    @Test
    fun wrongPasswordIsRefusedThenSignInResetAndSignOut() = runBlocking {
        val repo = AuthRepository()
        val watch = launch { repo.observeSessionStatus() }

        assertTrue(repo.signIn("agent@jalvedex.test", "mauvais").isFailure)
        val error = repo.authStore.value as ErrorState
        assertTrue(error.message, error.message.contains("Invalid login credentials"))
        assertNull(AuthSession.current)

        assertTrue(repo.signIn("agent@jalvedex.test", "terrain-2026").isSuccess)
        val signedIn = withTimeout(5_000) { repo.authStore.first { it is AuthenticatedState } } as AuthenticatedState
        assertEquals("agent@jalvedex.test", signedIn.user.email)
        assertEquals(userId, repo.currentUserId)
        assertEquals(userId, AuthSession.current?.user?.id)
        assertTrue(repo.resetPassword("agent@jalvedex.test").isSuccess)

        repo.signOut()
        assertEquals(SignedOut, repo.authStore.value)
        assertNull(AuthSession.current)
        watch.cancel()
    }
}
