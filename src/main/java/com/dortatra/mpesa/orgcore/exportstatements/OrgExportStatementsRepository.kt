/*
 * Builds the statement-export filter choices for the signed-in organisation operator, as a list of
 * quick actions. The single method reads the current operator from the session repository on every
 * call and picks a fixed list by operator type. Merchants get 13 entries, agents get 16, and any
 * other type gets none. No state is kept between calls, so the result always follows whatever
 * operator the session holds at call time.
 */
package com.dortatra.mpesa.orgcore.exportstatements

import com.obsarix.exportstatements.ExportStatementsRepository
import com.obsarix.exportstatements.file.Direction
import com.obsarix.exportstatements.file.ExportStatementsFilter
import com.obsarix.shared.actions.QuickAction
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * Declared open so a subclass can override the filter list, for example to supply a different
 * session source.
 */
open class OrgExportStatementsRepository(
    private val sessionRepository: OrgSessionRepository
) : ExportStatementsRepository() {

    /**
     * Returns one quick action per filter, in the exact sequence listed, so list position is the
     * order callers receive them in.
     */
    override fun getExportStatementsFilters(): List<QuickAction> {
        // Read on each call rather than cached, so a change of operator in the session is picked
        // up by the next call.
        val operator = sessionRepository.currentOperator
        // The raw operator type string is mapped to the enum; a missing operator passes null here,
        // and whatever enum that yields decides the branch below.
        val operatorType = OperatorType.from(operator?.operatorType)
        when (operatorType) {
            OperatorType.MERCHANT -> {
                // Merchant list: all transactions, seven specific transaction types, fees,
                // reversals, money in, money out, then others as the last entry.
                return listOf(
                    ExportStatementsFilter.AllTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.PAY_BILL
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.BUY_GOODS
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.PAY_TO_MOBILE
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.WITHDRAW_TO_OWNER
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.WITHDRAW_TO_BANK
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.WITHDRAW_AT_AGENT
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.SELL_AIRTIME
                    ).mapToQuickAction(),
                    ExportStatementsFilter.FeesTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.REVERSAL
                    ).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(
                        Direction.MONEY_IN
                    ).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(
                        Direction.MONEY_OUT
                    ).mapToQuickAction(),
                    ExportStatementsFilter.OthersTransactionsFilter.mapToQuickAction()
                )
            }
            // Agent list: withdrawal and deposit types come first, followed by grouped move-money,
            // float, fees and commissions filters, with reversals, direction and others at the
            // end.
            OperatorType.AGENT -> {
                // The airtime entry is copied with a sky blue icon colour; only that field
                // changes, and every other field of the mapped action is kept.
                return listOf(
                    ExportStatementsFilter.AllTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.BUSINESS_WITHDRAWAL
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.CUSTOMER_WITHDRAWAL
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.WITHDRAW_TO_BANK
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.BUSINESS_DEPOSIT
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.CUSTOMER_DEPOSIT
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.GIVE_CASH
                    ).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.SELL_AIRTIME
                    ).mapToQuickAction().copy(iconColor = R.color.sky_blue),
                    ExportStatementsFilter.MoveMoneyTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.FloatManagementTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.FeesTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.CommissionsTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(
                        TransactionType.REVERSAL
                    ).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(
                        Direction.MONEY_IN
                    ).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(
                        Direction.MONEY_OUT
                    ).mapToQuickAction(),
                    ExportStatementsFilter.OthersTransactionsFilter.mapToQuickAction()
                )
            }
            else -> {
                // Any operator type other than merchant or agent, including an unrecognised one,
                // gets no filters, so callers must handle an empty list.
                return emptyList()
            }
        }
    }
}
