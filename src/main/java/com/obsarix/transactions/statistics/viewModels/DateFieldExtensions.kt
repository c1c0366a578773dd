package com.obsarix.transactions.statistics.viewModels

import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Reads a [Calendar] field (e.g. [Calendar.DAY_OF_MONTH], [Calendar.MONTH]) of this date in
 * DateUtils.timeZone, as the statistics groupings do.
 */
internal operator fun Date.get(field: Int): Int =
    Calendar.getInstance(DateUtils.timeZone).also { it.time = this }.get(field)
