/*
 * Builds the list of quick-action filters for exporting statements, chosen by the operator type of
 * the current session. It reads the current operator from OrgSessionRepository and maps its type
 * with OperatorType.from. Agents and merchants each get a fixed, ordered list, and every other
 * type gets an empty list. Each entry comes from calling mapToQuickAction on an
 * ExportStatementsFilter variant.
 */
package com.pelravik.mpesa.orgapp.exportstatements

import com.obsarix.exportstatements.ExportStatementsRepository
import com.obsarix.exportstatements.file.Direction
import com.obsarix.exportstatements.file.ExportStatementsFilter
import com.obsarix.shared.actions.QuickAction
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * Adds the session-dependent filter choice to the base ExportStatementsRepository, reading the
 * operator from the injected session repository.
 */
class OrgExportStatementsRepository(
    private val values: OrgSessionRepository
) : ExportStatementsRepository() {


    override fun getExportStatementsFilters(): List<QuickAction> {
        // When there is no current operator, the safe call gives null, and that null is passed on
        // to OperatorType.from unchanged.
        val values2 = values.getCurrentOperator()?.operatorType
        val org = OperatorType.from(values2)
        // Every branch of the when below must assign this val exactly once, so any new operator
        // branch has to set it too.
        val filter: List<QuickAction>
        when (org) {
            OperatorType.AGENT -> {
                // Entries are returned in the order written here: "all transactions" first and
                // "others" last. Only the airtime entry overrides its colour through copy; the
                // rest keep what mapToQuickAction gives them.
                filter = listOf(
                    ExportStatementsFilter.AllTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.BUSINESS_WITHDRAWAL).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.CUSTOMER_WITHDRAWAL).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.WITHDRAW_TO_BANK).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.BUSINESS_DEPOSIT).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.CUSTOMER_DEPOSIT).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.GIVE_CASH).mapToQuickAction(),
                    // Airtime gets a distinct colour in the agent list
                    ExportStatementsFilter.TransactionFilter(TransactionType.SELL_AIRTIME).mapToQuickAction()
                        .copy(color = R.color.sky_blue),
                    ExportStatementsFilter.MoveMoneyTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.FloatManagementTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.FeesTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.REVERSAL).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(Direction.MONEY_IN).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(Direction.MONEY_OUT).mapToQuickAction(),
                    ExportStatementsFilter.OthersTransactionsFilter.mapToQuickAction()
                )
            }

            OperatorType.MERCHANT -> {
                // Merchants share the all, withdraw-to-bank, airtime, fees, reversal, money-in,
                // money-out and others filters with agents. Here, though, airtime keeps its
                // default colour, and there are no move-money or float-management filters.
                filter = listOf(
                    ExportStatementsFilter.AllTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.PAY_WITH_MPESA).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.SELL_FUEL).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.PAY_TO_MOBILE).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.WITHDRAW_TO_OWNER).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.WITHDRAW_TO_BANK).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.WITHDRAW_AT_AGENT).mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.SELL_AIRTIME).mapToQuickAction(),
                    ExportStatementsFilter.FeesTransactionsFilter.mapToQuickAction(),
                    ExportStatementsFilter.TransactionFilter(TransactionType.REVERSAL).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(Direction.MONEY_IN).mapToQuickAction(),
                    ExportStatementsFilter.DirectionFilter(Direction.MONEY_OUT).mapToQuickAction(),
                    ExportStatementsFilter.OthersTransactionsFilter.mapToQuickAction()
                )
            }

            else -> filter = emptyList()
        }
        // A new list is built on each call, so the result follows whichever operator is current at
        // call time.
        return filter;
    }
}
