/*
 * Sets up the single activity. It blocks screenshots, wires crash reporting through reflection,
 * and obtains a 32-byte database passphrase protected by an AES-GCM key in the Android Keystore.
 * It then builds the database holder and passes it to the Compose site screen. The passphrase is
 * either decrypted from the pair in "jalvedex_key_prefs" or freshly generated, encrypted and
 * stored, and this must finish before DatabaseHolder is built.
 */
package com.jalvedex.app

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.ui.habitat.SiteScreenContent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crash.CrashReporter
import app.data.DatabaseHolder
import util.AppIcons
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * JalveDexApp MainActivity
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Empêche les captures d'écran
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        try {
            // getInstance is static, so invoke gets a null receiver; initialized becomes true only
            // if this lookup returns without throwing, and any other exception leaves reporting
            // off after a warning.
            CrashReporter.crashlytics = FirebaseCrashlytics::class.java.getMethod("getInstance").invoke(null)
            CrashReporter.initialized = true
        } catch (e: ClassNotFoundException) {
            // Crashlytics absent : pas de rapports
        } catch (e: Exception) {
            Log.w("CrashReporter", "Erreur init Crashlytics : ${e.message}")
        }
        CrashReporter.setCustomKey("flavor", "pilot")
        CrashReporter.setCustomKey("versionName", "0.3.1-pilot")

        val prefs = getSharedPreferences("jalvedex_key_prefs", MODE_PRIVATE)
        val storedEncKey = prefs.getString("db_key_encrypted", null)
        val storedIv     = prefs.getString("db_key_iv", null)

        // The 32-byte database passphrase is stored only encrypted with the Keystore key
        // "jalvedex_db_key". It is reused only when both the ciphertext and its IV are present
        // and the Keystore key exists; otherwise a new passphrase is generated and the stored
        // pair is overwritten.
        val passphraseBytes: ByteArray = if (storedEncKey != null && storedIv != null &&
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias("jalvedex_db_key")) {
            // Both strings were written with Base64.DEFAULT, so the same flag restores the raw
            // bytes: a 48-byte ciphertext (32 passphrase bytes plus the 16-byte GCM tag) and the
            // IV.
            val encryptedKeyBytes = Base64.decode(storedEncKey, Base64.DEFAULT)
            val iv                = Base64.decode(storedIv, Base64.DEFAULT)
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val secretKey = (ks.getEntry("jalvedex_db_key", null) as KeyStore.SecretKeyEntry).secretKey
            Cipher.getInstance("AES/GCM/NoPadding").run {
                // doFinal checks the 128-bit tag and throws if the ciphertext, IV or key do not
                // match.
                init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                doFinal(encryptedKeyBytes)
            }
        } else {
            val newBytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // An existing Keystore key is reused even when the stored pair is missing. Otherwise a
            // key is created: on API 28 and later, first with requireUnlocked = true and, if that
            // throws, again with false.
            val secretKey = if (ks.containsAlias("jalvedex_db_key")) {
                (ks.getEntry("jalvedex_db_key", null) as KeyStore.SecretKeyEntry).secretKey
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    AppIcons.createKey(requireUnlocked = true)
                } catch (e: Exception) {
                    Log.w("DatabaseKeyManager", "Génération clé durcie (setUnlockedDeviceRequired) échouée → repli sur clé standard : ${e.message}")
                    AppIcons.createKey(requireUnlocked = false)
                }
            } else {
                AppIcons.createKey(requireUnlocked = false)
            }
            // With no IV supplied, the cipher picks a fresh random one; it is read from cipher.iv
            // and stored beside the ciphertext because decryption needs it.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.ENCRYPT_MODE, secretKey)
            }
            val encText  = cipher.doFinal(newBytes)
            val aesIv    = cipher.iv
            // apply writes asynchronously, and newBytes is returned at once, so the database can
            // open before the preferences reach disk.
            prefs.edit()
                .putString("db_key_encrypted", Base64.encodeToString(encText, Base64.DEFAULT))
                .putString("db_key_iv",        Base64.encodeToString(aesIv,  Base64.DEFAULT))
                .apply()
            newBytes
        }

        val dbHolder = DatabaseHolder(this, passphraseBytes)
        // The plaintext passphrase in this array is zeroed as soon as DatabaseHolder has been
        // constructed with it.
        passphraseBytes.fill(0)

        // Display settings come from a separate preferences file; showBufferZones is true when the
        // key was never written.
        val prefs2 = getSharedPreferences("jalvedex_prefs", MODE_PRIVATE)
        setContent {
            SiteScreenContent(
                lockedBufferWeight = false,
                bufferWeightFloat  = 1.0f,
                showBufferZones    = prefs2.getBoolean("map_show_buffer_zones", true),
                dbHolder           = dbHolder
            )
        }
    }
}
