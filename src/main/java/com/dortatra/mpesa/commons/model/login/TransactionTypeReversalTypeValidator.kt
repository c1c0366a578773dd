/*
 * Tests whether a transaction type is one of a fixed set of reversal types, as a function object
 * usable wherever an (ITransactionType) -> Boolean is expected.
 */
package com.dortatra.mpesa.commons.model.login

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

/**
 * Being open, with invoke still overridable, lets a subclass change which types count.
 */
open class TransactionTypeReversalTypeValidator : (ITransactionType) -> Boolean {
    /**
     * Compares with == against eighteen TransactionType constants and stops at the first match, so
     * TransactionType.REVERSAL returns true on the first check; a type equal to none of them
     * returns false.
     */
    override fun invoke(type: ITransactionType) =
            type == TransactionType.REVERSAL
                    || type == TransactionType.BUSINESS_BUY_GOODS_REVERSAL
                    || type == TransactionType.BUY_GOODS_REVERSAL
                    || type == TransactionType.BUSINESS_PAY_BILL_REVERSAL
                    || type == TransactionType.SELL_AIRTIME_REVERSAL
                    || type == TransactionType.WITHDRAW_TO_OWNER_REVERSAL
                    || type == TransactionType.WITHDRAW_AT_AGENT_REVERSAL
                    || type == TransactionType.BANK_DEPOSIT_REVERSAL
                    || type == TransactionType.POCHI_DEPOSIT_REVERSAL
                    || type == TransactionType.BUSINESS_TO_BUSINESS_REVERSAL
                    || type == TransactionType.WITHDRAW_TO_BANK_REVERSAL
                    || type == TransactionType.TUNUKIWA_REVERSAL
                    || type == TransactionType.CUSTOMER_DEPOSIT_REVERSAL
                    || type == TransactionType.COMMISSION_CLAWBACK_REVERSAL
                    || type == TransactionType.BUSINESS_DEPOSIT_REVERSAL
                    || type == TransactionType.POCHI_WITHDRAWAL_REVERSAL
                    || type == TransactionType.COMMISSION_REVERSAL
                    || type == TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL
}
