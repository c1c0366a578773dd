/*
 * Turns a list of transactions into statement rows, inserting a date header wherever the formatted
 * day of a matching transaction changes.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionInfo
import com.obsarix.statements.model.TransactionListItem
import java.text.SimpleDateFormat
import java.util.Locale

private const val DATE_ROW_FORMAT = "dd MMMM yyyy"

/**
 * The statement rows of the transactions, in their order: every transaction is kept (the home card
 * picks those of the account shown), and a date row comes before the first transaction of each day
 * of [accountType] (a transaction without an account type counts for every account).
 */
fun List<TransactionInfo>.calculateDateRowsAccountType(accountType: String?): List<TransactionListItem> {
    // Formatted in the device's locale, so headers follow its language; creating a new formatter
    // per call keeps SimpleDateFormat, which is not thread-safe, local to the call.
    val formatter = SimpleDateFormat(DATE_ROW_FORMAT, Locale.getDefault())
    val rows = mutableListOf<TransactionListItem>()
    var currentDay: String? = null
    forEach { transaction ->
        if (transaction.accountType == null || transaction.accountType == accountType) {
            val day = formatter.format(transaction.date)
            // Days are compared as formatted strings, and only matching transactions move
            // currentDay. For example, A on day 1, B of another account on day 2 and C on day 2
            // give: header 1, A, B, header 2, C.
            if (day != currentDay) {
                currentDay = day
                rows.add(TransactionListItem.SectionHeader(TextResource(day)))
            }
        }
        rows.add(TransactionListItem.TransactionItem(transaction))
    }
    return rows
}
