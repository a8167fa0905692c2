package app.draft

import android.content.Context
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Tâche de téléchargement du fichier APK de mise à jour.
 *
 * Télécharge l’APK via HttpURLConnection et VÉRIFIE son SHA-256 avant de le renvoyer :
 * l’empreinte attendue provient de version.json (via UpdateInfo).
 * Si l’empreinte est absente ou ne correspond pas, le fichier est supprimé et null
 * est renvoyé.
 * En cas d’échec de connexion, retourne null.
 *
 * @property updateInfo  Instance de mise à jour contenant l’URL de l’APK et le SHA-256.
 * @property context     Contexte Android pour accéder au répertoire cache.
 * @property progressCallback Callback de progression du téléchargement (0-100).
 */
class UpdateDownloadTask(
    private val updateInfo: UpdateInfo,
    private val context: Context,
    private val progressCallback: (Int) -> Unit
) {

    /**
     * Lance le téléchargement de l'APK depuis [UpdateInfo.apkUrl].
     *
     * @return Le [File] APK téléchargé, ou `null` en cas d'échec.
     */
    suspend fun download(): File? {
        // Fixed name, so every run reuses one path under cacheDir/updates and replaces the
        // previous APK.
        val nomFichier = "jalvedex-update.apk"

        // Refuser les URL d'APK non HTTPS
        val url = updateInfo.apkUrl
        if (!url.startsWith("https://")) {
            android.util.Log.e("AppUpdate", "URL APK non sécurisée refusée (non-HTTPS)")
            return null
        }

        // Le SHA-256 attendu vient de version.json. Sans empreinte, on refuse
        // la mise à jour : un binaire non vérifiable ne passera pas.
        val sha256Attendu = updateInfo.sha256?.takeIf { it.isNotBlank() }
        // A blank fingerprint counts as absent, so the update is refused before any network
        // access.
        if (sha256Attendu == null) {
            android.util.Log.e(
                "AppUpdate",
                "Mise à jour refusée : empreinte SHA-256 absente de version.json"
            )
            return null
        }

        val dossier = File(context.cacheDir, "updates").apply { mkdirs() }
        val fichier = File(dossier, nomFichier)

        // Supprimer un éventuel téléchargement précédent
        if (fichier.exists()) fichier.delete()

        var connexion: HttpURLConnection? = null
        return try {
            connexion = URL(url).openConnection() as HttpURLConnection
            connexion.connectTimeout = 15_000
            connexion.readTimeout = 15_000
            connexion.requestMethod = "GET"
            connexion.connect()

            // Any non-2xx status returns null before a file is written.
            if (connexion.responseCode !in 200..299) {
                android.util.Log.e("AppUpdate", "Téléchargement APK : HTTP ${connexion.responseCode}")
                connexion.errorStream?.close()
                return null
            }

            // contentLength is -1 when the server sends no length. Progress is then never
            // reported, though the download still proceeds.
            val tailleTotale = connexion.contentLength.toLong()
            var tailleLue = 0L

            connexion.inputStream.use { entree ->
                fichier.outputStream().use { sortie ->
                    val tampon = ByteArray(8192)
                    var octetsLus: Int
                    while (entree.read(tampon).also { octetsLus = it } != -1) {
                        sortie.write(tampon, 0, octetsLus)
                        tailleLue += octetsLus
                        if (tailleTotale > 0) {
                            // The product is computed in Long so large files don't overflow Int.
                            // For example, 4,000 of 16,000 bytes gives 25.
                            val progression = ((tailleLue * 100L) / tailleTotale).toInt()
                            progressCallback.invoke(progression.coerceIn(0, 100))
                        }
                    }
                }
            }

            // Vérification d'intégrité : hash local vs empreinte de version.json.
            val hashLocal = UpdateUtils.computeSha256(fichier)
            // computeSha256 returns lowercase hex, so the comparison ignores case to also accept
            // an uppercase fingerprint from version.json.
            if (!hashLocal.equals(sha256Attendu, ignoreCase = true)) {
                android.util.Log.e(
                    "AppUpdate",
                    "SHA-256 invalide — fichier corrompu ou altéré, installation refusée"
                )
                // The rejected file is deleted so it cannot be installed later from the cache.
                fichier.delete()
                return null
            }

            fichier
        } catch (e: Exception) {
            Log.e("AppUpdate", "Échec téléchargement APK : ${e.message}", e)
            // A partial file left by a failed read or write is removed before returning null.
            fichier.delete()
            null
        } finally {
            connexion?.disconnect()
        }
    }

}
