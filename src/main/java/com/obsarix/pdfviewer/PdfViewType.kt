/*
 * A closed set of PDF kinds: a receipt that carries no data, or statements that carry their start
 * and end dates as strings.
 */
package com.obsarix.pdfviewer

/**
 * What a downloaded PDF holds: a transaction receipt, or a statement of the period from
 * [Statements.startDate] to [Statements.endDate] (shown in the viewer's subtitle).
 */
sealed class PdfViewType {
    object Receipt : PdfViewType()
    data class Statements(val startDate: String, val endDate: String) : PdfViewType()
}
