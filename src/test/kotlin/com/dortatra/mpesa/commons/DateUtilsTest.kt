/*
 * Parses the same moment written four ways, with or without milliseconds and with Z or a +03:00
 * offset, and expects one Date each time, then null for other input.
 */
package com.dortatra.mpesa.commons

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Notifications, statements and loans: the server's dates keep their instant, with or without milliseconds and offset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilsTest {

    @Test
    fun serverDatesKeepTheirInstant() {
        DateUtils.init()
        val instant = Date(1797242400000L) // 2026-12-14T10:00:00Z
        assertEquals(instant, DateUtils.parseDateTimeOffsetDate("2026-12-14T10:00:00.000Z"))
        // 13:00 at +03:00 is 10:00 UTC, so the offset must be applied, not dropped, to match
        // instant.
        assertEquals(instant, DateUtils.parseDateTimeOffsetDate("2026-12-14T13:00:00.000+03:00"))
        assertEquals(instant, DateUtils.parseDateTimeOffsetDate("2026-12-14T10:00:00Z"))
        assertEquals(instant, DateUtils.parseDateTimeOffsetDate("2026-12-14T13:00:00+03:00"))
        // A day-first string and a null input both come back as null rather than throwing.
        assertNull(DateUtils.parseDateTimeOffsetDate("14/12/2026"))
        assertNull(DateUtils.parseDateTimeOffsetDate(null))
    }
}
