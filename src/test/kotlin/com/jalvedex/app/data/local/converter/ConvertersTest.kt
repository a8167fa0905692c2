/*
 * Checks Converters' text forms of java.time values: an Instant written and read back comes back
 * equal, unreadable or null text reads as null, and a LocalDate is written as ISO year-month-day.
 */
package com.jalvedex.app.data.local.converter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ConvertersTest {
    private val c = Converters()

    @Test
    fun datesRoundTripAndBadTextBecomesNull() {
        val t = Instant.parse("2024-06-21T10:00:00Z")
        assertEquals(t, c.stringToInstant(c.instantToString(t)))
        assertNull(c.stringToInstant("pas une date"))
        // a date-only value is read as the start of that day
        assertEquals(LocalDateTime.of(2024, 6, 21, 0, 0), c.stringToLocalDateTime("2024-06-21"))
        assertEquals("2024-06-21", c.localDateToString(LocalDate.of(2024, 6, 21)))
        // A null stored value maps to a null date instead of an exception.
        assertNull(c.stringToLocalDate(null))
    }
}
