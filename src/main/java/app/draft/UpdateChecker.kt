package app.draft

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads the version descriptor (version.json) and offers its update when it is newer than the
 * installed build.
 */
object UpdateChecker {

    /** The update offered by version.json, or null when there is none newer or it can't be read. */
    suspend fun check(currentVersionCode: Int): UpdateInfo? = withContext(Dispatchers.IO) {
        val text = try {
            UpdateUtils.fetchVersionJson()
        } catch (e: Exception) {
            null
        } ?: return@withContext null
        parse(text)?.takeIf { it.versionCode > currentVersionCode }
    }

    fun parse(text: String): UpdateInfo? = try {
        val o = UpdateUtils.json.parseToJsonElement(text).jsonObject
        UpdateInfo(
            versionName = o.getValue("versionName").jsonPrimitive.content,
            versionCode = o.getValue("versionCode").jsonPrimitive.intOrNull ?: return null,
            apkUrl = o.getValue("apkUrl").jsonPrimitive.content,
            sha256 = o["sha256"]?.jsonPrimitive?.contentOrNull,
            releaseNotes = o["releaseNotes"]?.jsonPrimitive?.contentOrNull,
            mandatory = o["mandatory"]?.jsonPrimitive?.booleanOrNull ?: false,
        )
    } catch (e: Exception) {
        null
    }
}
