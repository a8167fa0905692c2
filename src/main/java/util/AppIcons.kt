package util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Keystore key of the database passphrase (MainActivity).
 */
object AppIcons {

    /** Alias under which MainActivity looks the key up again. */
    const val KEY_ALIAS = "jalvedex_db_key"

    /**
     * Creates the AES-256 key "jalvedex_db_key" in the Android Keystore, for AES/GCM/NoPadding with
     * a cipher-chosen IV. With requireUnlocked the key is usable only while the device is unlocked
     * (API 28+); creating such a key can fail, and MainActivity then asks again without it.
     */
    fun createKey(requireUnlocked: Boolean): SecretKey {
        val builder = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
        if (requireUnlocked) builder.setUnlockedDeviceRequired(true)
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(builder.build())
        return generator.generateKey()
    }
}
