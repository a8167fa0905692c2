/*
 * A photo row waiting for upload: its ids, entity type and local file path.
 */
package app.sync

data class PendingPhoto(
    val id: String,
    val type: String,
    val entiteId: String,
    val path: String,
)
