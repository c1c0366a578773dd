/*
 * Checks WinningCodeParser, a callable that turns a WinningsDto from the server into a winning
 * code. The id and display text are copied, the prize string becomes a PrizeType, and the date
 * string is parsed as an ISO-8601 timestamp in UTC. An unknown prize keeps its raw text as display
 * name, and an unreadable date throws IllegalArgumentException.
 */
package com.obsarix.promoterekbempesa

import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsDto
import com.obsarix.commons.TextResource
import com.obsarix.promoterekbempesa.helper.WinningCodeParser
import com.obsarix.promoterekbempesa.model.PrizeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Promotion winnings: a winning code read from the server's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WinningCodeParserTest {

    /**
     * Only the prize and the date vary; the id, the text and the frequency field stay fixed.
     */
    private fun dto(prize: String, date: String) = WinningsDto("W1", "You won", prize, "DAILY", date)

    @Test
    fun parsesPrizeAndUtcDate() {
        val code = WinningCodeParser()(dto("AIRTIME", "2026-12-14T10:00:00.000Z"))
        assertEquals("W1", code.id)
        assertEquals(TextResource("You won"), code.displayText)
        assertEquals(PrizeType.RegularPrizeType.Airtime, code.prizeType)
        // The expected instant is given in epoch milliseconds, so a parse of the Z-suffixed time
        // in the local zone would not match.
        assertEquals(Date(1797242400000L), code.date)
        // This timestamp has no milliseconds, so both forms must parse. An unrecognised prize
        // string becomes Unknown and keeps its raw text.
        val unknown = WinningCodeParser()(dto("car wash", "2026-12-14T10:00:00Z")).prizeType
        assertTrue(unknown is PrizeType.Unknown)
        assertEquals(TextResource("car wash"), unknown.displayName)
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesAnUnreadableDate() {
        // A day/month/year string is not ISO-8601 and is refused.
        WinningCodeParser()(dto("phone", "14/12/2026"))
    }
}
