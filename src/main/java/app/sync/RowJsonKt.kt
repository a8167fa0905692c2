/*
 * Turns a database row map into a kotlinx JsonObject, choosing each value's JSON form by column
 * name and Kotlin type. It then fills in created_by from AppIcons when that key is missing or
 * null.
 */
package app.sync

import ui.AppIcons
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun rowToJson(table: String, row: Map<String, Any?>): JsonObject =
    JsonObject(
        row.entries.associate { (k, v) ->
            k to when {
                v == null -> JsonNull
                // Date columns are names ending in _at or listed in SyncRepository.dateColumns. A
                // blank string in one of them becomes JsonNull, and any other non-string value is
                // sent as text, so a Long 1700 becomes "1700" rather than a number.
                k.endsWith("_at") || k in SyncRepository.dateColumns -> when (v) {
                    is String -> if (v.isBlank()) JsonNull else JsonPrimitive(v)
                    else -> JsonPrimitive(v.toString())
                }
                v is Long -> JsonPrimitive(v)
                v is Int -> JsonPrimitive(v)
                v is Double -> JsonPrimitive(v)
                v is Float -> JsonPrimitive(v)
                v is Boolean -> JsonPrimitive(v)
                v is String -> JsonPrimitive(v)
                // The byte content is decoded as UTF-8 text, not encoded as base64.
                v is ByteArray -> JsonPrimitive(v.decodeToString())
                else -> JsonPrimitive(v.toString())
            }
        }.toMutableMap().apply {
            // If AppIcons.createdBy is also null, the key stays absent or JsonNull.
            if (this["created_by"] == JsonNull || !containsKey("created_by")) {
                AppIcons.createdBy?.let { put("created_by", JsonPrimitive(it)) }
            }
            if (this["device_id"] == JsonNull || !containsKey("device_id")) {
                // aucun device_id n'est ajouté ici
            }
        }
    )
