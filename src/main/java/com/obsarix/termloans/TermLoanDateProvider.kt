/*
 * Picks singular, plural or status loan text from a day count and wraps the count as a
 * TextResource argument.
 */
package com.obsarix.termloans

import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R

object TermLoanDateProvider {
    fun getLoanOfferDayString(difference: Int): TextResource {
        // Only exactly 1 is singular, so 0 and negative counts take the plural string.
        return if (difference == 1) {
            TextResource(
                R.string.termLoans_loanOffer_day,
                TextResource(difference.toString())
            )
        } else {
            TextResource(
                R.string.termLoans_loanOffer_days,
                TextResource(difference.toString())
            )
        }
    }

    /**
     * The value and sign decide the case: 1 gives the singular string, other positives the plural,
     * negatives the overdue string with no argument, and 0 falls to the due-today string, which is
     * still passed "0".
     */
    fun getDueDateString(difference: Long): TextResource {
        return when {
            difference == 1L -> {
                TextResource(
                    R.string.termLoans_lender_activeLoan_day,
                    TextResource(difference.toString())
                )
            }
            difference > 0L -> {
                TextResource(
                    R.string.termLoans_lender_activeLoan_days,
                    TextResource(difference.toString())
                )
            }
            difference < 0L -> {
                TextResource(R.string.termLoans_lender_activeLoan_overdue)
            }
            else -> {
                TextResource(
                    R.string.termLoans_list_dueDateToday,
                    TextResource(difference.toString())
                )
            }
        }
    }
}
