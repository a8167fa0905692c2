package util

import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseKeyTest {

    @Test
    fun passphraseRoundTripsThroughKeystoreKey() {
        AndroidKeyStoreProvider.install()
        // First start: a new key wraps a new passphrase, the cipher choosing the IV.
        val key = AppIcons.createKey(requireUnlocked = true)
        val passphrase = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val encrypted = cipher.doFinal(passphrase)
        val iv = cipher.iv

        // Next start: the key is found again under its alias and unwraps the stored pair.
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        assertTrue(ks.containsAlias("jalvedex_db_key"))
        val secretKey = (ks.getEntry("jalvedex_db_key", null) as KeyStore.SecretKeyEntry).secretKey
        val decrypted = Cipher.getInstance("AES/GCM/NoPadding").run {
            init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
            doFinal(encrypted)
        }
        assertArrayEquals(passphrase, decrypted)
    }
}
