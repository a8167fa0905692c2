/*
 * Shared update helpers: fetchVersionJson downloads the version descriptor as text, json parses it
 * while skipping unknown keys, and computeSha256 gives the lowercase hex digest that
 * UpdateDownloadTask compares, ignoring case, with the expected fingerprint.
 */
package app.draft

import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * Méthodes statiques partagées entre les classes de mise à jour.
 */
internal object UpdateUtils {

    private const val VERSION_URL = "https://updates.example/downloads/version.json"

    /** Instance JSON partagée. */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Returns the UTF-8 body of VERSION_URL, or null on a non-2xx status; network errors propagate
     * as exceptions, and the finally block disconnects either way.
     */
    fun fetchVersionJson(): String? {
        val url = URL(VERSION_URL)
        val connexion = url.openConnection() as HttpURLConnection
        connexion.connectTimeout = 15_000
        connexion.readTimeout = 15_000
        connexion.requestMethod = "GET"

        return try {
            connexion.connect()
            val code = connexion.responseCode
            if (code !in 200..299) return null

            BufferedReader(InputStreamReader(connexion.inputStream, Charsets.UTF_8)).use { reader ->
                reader.readText()
            }
        } finally {
            connexion.disconnect()
        }
    }

    /**
     * Calcule l'empreinte SHA-256 d'un fichier (hex minuscule).
     */
    fun computeSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two hex digits, so the result is 64 characters; 0x0a gives 0a.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
