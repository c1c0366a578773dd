/*
 * Pins how EtOrgTransactionTypeMapping turns a statement entry's reason text and
 * TransactionDirection into a TransactionType. The type in turn gives a title, a number label
 * (hint) and a secondary-number label. Hints can also depend on the account type and the reason
 * text, and some cases give null or TextResource.empty instead of a label.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionDirection.CREDIT
import com.obsarix.home.model.TransactionDirection.DEBIT
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.ixvoza.mpesa.sharedui.R as SharedR

/** Statements and transaction details: the type, title and number label an entry gets from its reason and direction. */
class EtOrgTransactionTypeMappingTest {

    private val mapping = EtOrgTransactionTypeMapping()

    @Test
    fun reasonAndDirectionGiveTheType() {
        // One reason splits by direction: the receiving type on CREDIT and the paying type on
        // DEBIT. A null direction falls on the DEBIT side.
        assertEquals(TransactionType.RECEIVED_BUSINESS_PAYMENT, mapping.mapToTransactionType("Business Buy Goods via API", CREDIT))
        assertEquals(TransactionType.BUY_GOODS, mapping.mapToTransactionType("Business Buy Goods via API", DEBIT))
        assertEquals(TransactionType.BUY_GOODS, mapping.mapToTransactionType("Business Buy Goods via API", null))
        assertEquals(TransactionType.SELL_FUEL, mapping.mapToTransactionType("Merchant Fuel Payment", CREDIT))
        assertEquals(TransactionType.PAY_FUEL, mapping.mapToTransactionType("Merchant Fuel Payment", DEBIT))
        assertEquals(TransactionType.RECEIVED_BUSINESS_DEPOSIT, mapping.mapToTransactionType("Business Deposit of Funds via API", CREDIT))
        // Reversal and withdraw to owner need different reasons: "Settle to Owner Reversal" on
        // CREDIT, and "Settle to owner" with a lower-case owner on DEBIT. The capitalised "Settle
        // to Owner" on DEBIT gives UNDEFINED, so letter case is significant.
        assertEquals(TransactionType.REVERSAL, mapping.mapToTransactionType("Settle to Owner Reversal", CREDIT))
        assertEquals(TransactionType.WITHDRAW_TO_OWNER, mapping.mapToTransactionType("Settle to owner", DEBIT))
        assertEquals(TransactionType.UNDEFINED, mapping.mapToTransactionType("Settle to Owner", DEBIT))
        // A null reason gives UNDEFINED rather than throwing.
        assertEquals(TransactionType.UNDEFINED, mapping.mapToTransactionType(null, CREDIT))
        // A mini-app payment received from a customer is a customer payment; money out stays its reversal.
        assertEquals(TransactionType.RECEIVED_CUSTOMER_PAYMENT, mapping.mapToTransactionType("Pay Merchant Online Mini App", CREDIT))
    }

    @Test
    fun titleAndNumberLabel() {
        // PAY_BILL on DEBIT takes the app's pay-with title string, not a pay-bill one.
        assertEquals(TextResource(R.string.category_feature_payWithMpesa), mapping.mapTransactionTypeToTitle(TransactionType.PAY_BILL, DEBIT))
        assertEquals(TextResource(R.string.transactionDetails_fuelPayment), mapping.mapTransactionTypeToTitle(TransactionType.SELL_FUEL, CREDIT))
        // UNDEFINED gets the generic outgoing title even on CREDIT, so this title does not follow
        // the direction.
        assertEquals(TextResource(R.string.transactionDetails_genericType_outgoing), mapping.mapTransactionTypeToTitle(TransactionType.UNDEFINED, CREDIT))
        // Fuel: a business pays with "Merchant Fuel Payment", a customer otherwise.
        assertEquals(TextResource(R.string.transactionDetails_businessNumber), mapping.mapTransactionTypeToHint(TransactionType.SELL_FUEL, CREDIT, null, "Merchant Fuel Payment"))
        // For SELL_FUEL the label depends on the reason text: the business reason above gives a
        // business number label, and any other reason gives a phone number label.
        assertEquals(TextResource(R.string.transactionDetails_phoneNumber), mapping.mapTransactionTypeToHint(TransactionType.SELL_FUEL, CREDIT, null, "Customer Fuel Payment"))
        // The organisation mapping: no number for deposits to the commission account; otherwise sender or receiver.
        assertNull(mapping.mapTransactionTypeToHint(TransactionType.CUSTOMER_DEPOSIT, CREDIT, AccountType.AGENT_COMMISSION_ACCOUNT, ""))
        // The commission-account case above gives null, not an empty TextResource. A deposit to
        // any other account gets the shared phone number label.
        assertEquals(TextResource(SharedR.string.transactionDetails_phoneNumber), mapping.mapTransactionTypeToHint(TransactionType.CUSTOMER_DEPOSIT, CREDIT, null, ""))
        // Types without a label of their own fall back by direction to the shared module's strings
        // (SharedR): sender on CREDIT, receiver on DEBIT.
        assertEquals(TextResource(SharedR.string.transactionDetails_sender), mapping.mapTransactionTypeToHint(TransactionType.UNDEFINED, CREDIT, null, ""))
        assertEquals(TextResource(SharedR.string.transactionDetails_receiver), mapping.mapTransactionTypeToHint(TransactionType.UNDEFINED, DEBIT, null, ""))
        // PAY_BILL_OD shows an account number as its secondary number, while BUY_GOODS gets
        // TextResource.empty rather than null.
        assertEquals(TextResource(SharedR.string.transactionDetails_accountNumber), mapping.mapTransactionTypeToSecondaryNumber(TransactionType.PAY_BILL_OD))
        assertEquals(TextResource.empty, mapping.mapTransactionTypeToSecondaryNumber(TransactionType.BUY_GOODS))
    }
}
