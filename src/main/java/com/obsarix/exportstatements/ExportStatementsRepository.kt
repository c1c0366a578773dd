/*
 * Supplies the export filter choices as quick actions, in a fixed order: all transactions, five
 * single transaction types, money in, money out, then everything else.
 */
package com.obsarix.exportstatements

import com.obsarix.exportstatements.file.Direction
import com.obsarix.exportstatements.file.ExportStatementsFilter.AllTransactionsFilter
import com.obsarix.exportstatements.file.ExportStatementsFilter.DirectionFilter
import com.obsarix.exportstatements.file.ExportStatementsFilter.OthersTransactionsFilter
import com.obsarix.exportstatements.file.ExportStatementsFilter.TransactionFilter
import com.obsarix.shared.actions.QuickAction
import com.dortatra.mpesa.commons.model.TransactionType

open class ExportStatementsRepository {

    /**
     * Open so a subclass can supply a different list; a new list is built on every call, and each
     * entry comes from its filter's mapToQuickAction, so callers receive the options in exactly
     * this order.
     */
    open fun getExportStatementsFilters(): List<QuickAction> = listOf(
        AllTransactionsFilter.mapToQuickAction(),
        TransactionFilter(TransactionType.SEND_MONEY).mapToQuickAction(),
        TransactionFilter(TransactionType.PAY_BILL).mapToQuickAction(),
        TransactionFilter(TransactionType.BUY_GOODS).mapToQuickAction(),
        TransactionFilter(TransactionType.WITHDRAW).mapToQuickAction(),
        TransactionFilter(TransactionType.BUY_AIRTIME).mapToQuickAction(),
        DirectionFilter(Direction.MONEY_IN).mapToQuickAction(),
        DirectionFilter(Direction.MONEY_OUT).mapToQuickAction(),
        OthersTransactionsFilter.mapToQuickAction()
    )

}
