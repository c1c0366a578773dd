/*
 * Turns a WinningsDto into a WinningCode: it copies the id, wraps the display text, maps the prize
 * to a PrizeType and parses the date.
 */
package com.obsarix.promoterekbempesa.helper

import com.obsarix.commons.TextResource
import com.obsarix.promoterekbempesa.model.PrizeType
import com.obsarix.promoterekbempesa.model.WinningCode
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsDto

class WinningCodeParser {
    operator fun invoke(dto: WinningsDto): WinningCode {
        val id = dto.id
        val displayText = TextResource.invoke(dto.displayText)
        val prizeType = PrizeType.from(dto.prize)
        // A date that cannot be parsed fails the whole conversion with IllegalArgumentException,
        // so no code is built without a date.
        val date = DateUtils.parseDateTimeOffsetDateRfc822FormatFromUTC(dto.date)
            ?: throw IllegalArgumentException("Can't parse date: ${dto.date}")
        return WinningCode(
            id = id,
            displayText = displayText,
            prizeType = prizeType,
            date = date
        ).also {
            L.v("Parsed winning code: $it")
        }
    }
}
