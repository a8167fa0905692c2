package app.draft

/** Metadonnees de mise a jour. */
data class UpdateInfo(
    val versionName: String,
    val versionCode: Int,
    val apkUrl: String,
    val sha256: String?,
    val releaseNotes: String?,
    val mandatory: Boolean
)
