/*
 * A data record for one pending photo, tied to an entity by entiteType and entiteId.
 */
package app.sync

data class PendingPhoto(
    val id: String,
    val entiteType: String,
    val entiteId: String,
    val cheminLocal: String,
)
