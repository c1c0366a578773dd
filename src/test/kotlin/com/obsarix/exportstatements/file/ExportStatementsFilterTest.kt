/*
 * Checks ExportStatementsFilter, which turns option ids of the export screen into the filter names
 * sent to the server. Transaction options go through getExportStatementsFilterFromQuickAction.
 * Account filters are also checked in the other direction: mapToBottomSheetOption gives an option
 * id, and getExportStatementsAccountFilterFromOptionId turns that id back into a filter. An id
 * from the other group, and the unknown account type, throw IllegalStateException and get no
 * default.
 */
package com.obsarix.exportstatements.file

import android.app.Application
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Export a statement file: the filter and account names the export request sends for the chosen options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportStatementsFilterTest {

    /**
     * Reads only filterName, the string the export request carries for the given option id.
     */
    private fun nameOfAction(id: Int) = ExportStatementsFilter.getExportStatementsFilterFromQuickAction(id).filterName

    @Test
    fun chosenOptionsGiveTheNamesTheServerTakes() {
        assertEquals("ALL", nameOfAction(R.id.action_all_transactions_id))
        assertEquals("MONEY_IN", nameOfAction(R.id.action_money_in_transactions_id))
        assertEquals("CHARGES_FEES", nameOfAction(R.id.action_fees_transactions_id))
        assertEquals("FLOAT_DISTRIBUTION", nameOfAction(R.id.action_float_management_transactions_id))
        // Types the server names differently from the app.
        assertEquals("WITHDRAW_CASH", nameOfAction(R.id.action_withdraw_transactions_id))
        assertEquals("PAY_CUSTOMER", nameOfAction(R.id.action_pay_customer_transactions_id))
        assertEquals("FUEL_PAYMENT", nameOfAction(R.id.quick_action_sell_fuel_id))
        // The pay-fuel option is sent under the TransactionType enum name itself, unlike selling
        // fuel just above, which maps to a different server name.
        assertEquals(TransactionType.PAY_FUEL.name, nameOfAction(R.id.quick_action_pay_fuel_id))
        // An account option id is not a transaction option and throws.
        assertThrows(IllegalStateException::class.java) { nameOfAction(R.id.action_all_accounts_id) }

        // Each account option reads back as the account it shows, and is sent by the account's server name.
        val accounts = listOf(ExportStatementsFilter.AllAccountsFilter) +
            listOf(AccountType.MERCHANT_ACCOUNT, AccountType.UTILITY_ACCOUNT, AccountType.WORKING_MMF_ACCOUNT,
                AccountType.CHARGES_PAID_ACCOUNT, AccountType.AGENT_FLOAT_ACCOUNT, AccountType.AGENT_COMMISSION_ACCOUNT)
                .map { ExportStatementsFilter.AccountFilter(it) }
        // Round trip for every account filter: the option built from a filter must give back an
        // equal filter from its id, so option ids must be distinct across all account filters.
        for (filter in accounts) {
            val option = filter.mapToBottomSheetOption()
            assertEquals(filter, ExportStatementsFilter.getExportStatementsAccountFilterFromOptionId(option.id))
        }
        assertEquals("ALL_ACCOUNTS", ExportStatementsFilter.AllAccountsFilter.filterName)
        // An account filter's name is its AccountType's accountName and not a separate constant.
        assertEquals(AccountType.AGENT_COMMISSION_ACCOUNT.accountName,
            ExportStatementsFilter.getExportStatementsAccountFilterFromOptionId(R.id.action_agent_commissions_account_id).filterName)
        // The unknown account type has no option on the sheet, so building one throws.
        assertThrows(IllegalStateException::class.java) {
            ExportStatementsFilter.AccountFilter(AccountType.UNKNOWN).mapToBottomSheetOption()
        }
        // The mirror of the first throwing check: a transaction option id is refused as an account
        // option.
        assertThrows(IllegalStateException::class.java) {
            ExportStatementsFilter.getExportStatementsAccountFilterFromOptionId(R.id.action_all_transactions_id)
        }
    }
}
