/*
 * Turns server org balances into account cards, and maps account type names and AccountType values
 * to string resources for the card title and the move-money balance label.
 */
package com.dortatra.mpesa.orgcore.account

import com.obsarix.commons.TextResource
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountUtils.parseAccountBalanceName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Home balances per wallet and moving money between own accounts: how a server balance is named. */
class AccountUtilsTest {

    @Test
    fun serverBalanceBecomesTheCardOfItsAccount16() {
        // createAccountBalance copies the holder name and type name, parses the amount text to a
        // Double and picks a title resource from the type name.
        val merchant = AccountUtils.createAccountBalance(
            Balance.OrgBalance(accountHolderPublicName = "Shop", accountTypeName = "merchant account", availableBalance = "1250.50")
        )
        assertEquals("Shop", merchant.accountHolderPublicName)
        // The 0.0 tolerance demands an exact value; the text 1250.50 parses to 1250.5, which a
        // Double holds exactly.
        assertEquals(1250.50, merchant.balance!!, 0.0)
        assertEquals("merchant account", merchant.accountType)
        assertEquals(TextResource(R.string.accountType_merchantAccountName), merchant.accountTypeRes)

        // Both markets' float and commission accounts share one name; an empty amount shows as no balance.
        val float = AccountUtils.createAccountBalance(Balance.OrgBalance(accountTypeName = "Agent Float Account"))
        assertNull(float.balance)
        assertEquals(TextResource(R.string.accountType_floatAccountName), float.accountTypeRes)
        assertEquals(R.string.accountType_commissionAccountName, AccountUtils.parseToAccountName("Agency Commission Account"))
        assertEquals(R.string.accountType_workingMMFAccountName, AccountUtils.parseToAccountName("Agent M-Pesa Account"))
        // A type name that none of the cases match, here Savings, falls back to the not-available
        // text.
        assertEquals(R.string.common_notAvailable, AccountUtils.parseToAccountName("Savings"))
    }

    @Test
    fun onlyTheMovableAccountsHaveABalanceLabel54() {
        // Only merchant, working and float accounts get a move-money label; the two working types
        // share one label, and so do the two float types.
        assertEquals(R.string.moveMoney_merchant_balance, AccountType.MERCHANT_ACCOUNT.parseAccountBalanceName())
        assertEquals(R.string.moveMoney_working_balance, AccountType.WORKING_MMF_ACCOUNT.parseAccountBalanceName())
        assertEquals(R.string.moveMoney_working_balance, AccountType.TZ_AGENT_MPESA_ACCOUNT.parseAccountBalanceName())
        assertEquals(R.string.moveMoney_float_balance, AccountType.AGENT_FLOAT_ACCOUNT.parseAccountBalanceName())
        assertEquals(R.string.moveMoney_float_balance, AccountType.TZ_AGENT_FLOAT_ACCOUNT.parseAccountBalanceName())
        // Commission and utility accounts fall back to the not-available text.
        assertEquals(R.string.common_notAvailable, AccountType.AGENT_COMMISSION_ACCOUNT.parseAccountBalanceName())
        assertEquals(R.string.common_notAvailable, AccountType.UTILITY_ACCOUNT.parseAccountBalanceName())
    }
}
