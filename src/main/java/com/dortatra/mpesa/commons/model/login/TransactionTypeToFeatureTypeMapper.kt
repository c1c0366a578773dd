/*
 * Maps a transaction type to the feature enum that governs it, so reversals, OD variants,
 * commission and received-payment entries resolve to the same feature as their base type. The
 * class is itself a function from ITransactionType to Enum<*>, so callers invoke an instance
 * directly, and because it is open a subclass can override invoke to change the mapping.
 */
package com.dortatra.mpesa.commons.model.login

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

open class TransactionTypeToFeatureTypeMapper: (ITransactionType) -> Enum<*> {

    /**
     * Each branch compares by equality against TransactionType constants. Any type not listed,
     * including other ITransactionType implementations, falls through to FeatureType.UNDEFINED.
     */
    override fun invoke(transactionType: ITransactionType): Enum<*> {
        return when (transactionType) {
            // Incoming payments such as RECEIVED_CUSTOMER_PAYMENT resolve to BUY_GOODS just like
            // the outgoing BUY_GOODS.
            TransactionType.BUY_GOODS,
            TransactionType.BUSINESS_BUY_GOODS,
            TransactionType.BUSINESS_BUY_GOODS_REVERSAL,
            TransactionType.BUY_GOODS_OD,
            TransactionType.BUY_GOODS_REVERSAL,
            TransactionType.RECEIVED_BUSINESS_PAYMENT,
            TransactionType.RECEIVED_CUSTOMER_PAYMENT -> FeatureType.BUY_GOODS
            TransactionType.SELL_AIRTIME,
            TransactionType.SELL_AIRTIME_COMMISSION,
            TransactionType.SELL_AIRTIME_REVERSAL -> FeatureType.SELL_AIRTIME
            TransactionType.BUSINESS_PAY_BILL,
            TransactionType.BUSINESS_PAY_BILL_REVERSAL,
            TransactionType.PAY_BILL,
            TransactionType.PAY_BILL_OD -> FeatureType.PAY_BILL
            TransactionType.PAY_TO_MOBILE,
            TransactionType.PAY_TO_MOBILE_NUMBER,
            TransactionType.PAY_TO_MOBILE_NUMBER_OD -> FeatureType.PAY_CUSTOMER
            TransactionType.PAY_TO_MANY -> FeatureType.PAY_TO_MANY
            TransactionType.PAY_WITH_MPESA -> FeatureType.PAY_WITH_MPESA
            TransactionType.WITHDRAW_TO_OWNER,
            TransactionType.WITHDRAW_TO_OWNER_OD,
            TransactionType.WITHDRAW_TO_OWNER_REVERSAL -> FeatureType.WITHDRAW_TO_OWNER
            TransactionType.WITHDRAW_TO_BANK,
            TransactionType.WITHDRAW_TO_BANK_RTS,
            TransactionType.WITHDRAW_TO_BANK_EFT,
            TransactionType.WITHDRAW_TO_BANK_REVERSAL -> FeatureType.WITHDRAW_TO_BANK
            TransactionType.WITHDRAW_TO_OTHER_BANK -> FeatureType.WITHDRAW_TO_OTHER_BANK
            TransactionType.WITHDRAW_AT_AGENT,
            TransactionType.MERCHANT_WITHDRAW_AT_AGENT,
            TransactionType.WITHDRAW_AT_AGENT_REVERSAL -> FeatureType.WITHDRAW_AT_AGENT
            // Roll-up types return CategoryName.ROLL_UP, not a FeatureType, which is why the
            // result is Enum<*>. Callers must not cast it to FeatureType blindly.
            TransactionType.ROLL_UP_FUNDS,
            TransactionType.STORE_ROLL_UP -> CategoryName.ROLL_UP

            else -> FeatureType.UNDEFINED
        }
    }

}
