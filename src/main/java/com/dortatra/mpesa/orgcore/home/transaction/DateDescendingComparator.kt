/*
 * Orders transactions newest first.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.TransactionInfo
import kotlin.comparisons.compareValues

class DateDescendingComparator : Comparator<TransactionInfo> {

    override fun compare(from: TransactionInfo, to: TransactionInfo): Int {
        // Passing the second argument first reverses compareValues, so null dates, which compare
        // lowest, sort last.
        val t = to
        return compareValues(t.date, from.date)
    }
}
