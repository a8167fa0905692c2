package com.jalvedex.app.data.local.converter

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Converters Room
 *
 * Convertit les types java.time (non supportés nativement par Room)
 * en String pour le stockage, et inversement.
 *
 * Stockage :
 *   Instant      → String ISO-8601 (ex: "2024-06-21T10:00:00Z")
 *   LocalDateTime → String ISO
 *   LocalDate    → String ISO ("2024-06-21")
 */
class Converters {

    // ── Instant ─────────────────────────────────────────────────────────
    @TypeConverter
    fun instantToString(value: Instant?): String? =
        value?.toString()

    /**
     * Text that does not parse becomes null instead of throwing, so one malformed row does not
     * fail a whole query.
     */
    @TypeConverter
    fun stringToInstant(value: String?): Instant? =
        value?.let { runCatching { Instant.parse(it) }.getOrNull() }

    // ── LocalDateTime ───────────────────────────────────────────────────
    @TypeConverter
    fun localDateTimeToString(value: LocalDateTime?): String? =
        value?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    @TypeConverter
    fun stringToLocalDateTime(value: String?): LocalDateTime? =
        value?.let {
            // A date-only value is also accepted: "2024-06-21" becomes 2024-06-21T00:00. Anything
            // else becomes null.
            runCatching { LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
                .getOrElse { runCatching { LocalDate.parse(value).atStartOfDay() }.getOrNull() }
        }

    // ── LocalDate ───────────────────────────────────────────────────────
    @TypeConverter
    fun localDateToString(value: LocalDate?): String? =
        value?.toString()   // ISO format par défaut

    @TypeConverter
    fun stringToLocalDate(value: String?): LocalDate? =
        value?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
}
