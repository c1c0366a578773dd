/*
 * Implemented as a function type, so an instance can be passed wherever a lambda from transaction
 * type to operation is expected. Being open, a subclass can override invoke to cover other types.
 * Several transaction types fold into one operation, such as the _OD and MINI_APP_ variants of a
 * payment.
 */
package com.dortatra.mpesa.commons.model

/**
 * Gives the operation that the name-resolution (Hakikisha) service knows for a transaction type;
 * [HakikishaOperationIdentifier.UNDEFINED] for the types it does not cover.
 */
open class TransactionTypeToHakikishaOperationIdMapper : (ITransactionType) -> HakikishaOperationIdentifier {

    /**
     * The when compares by equality against TransactionType constants. Any other ITransactionType
     * implementation, or any constant not listed, goes to UNDEFINED.
     */
    override fun invoke(transactionType: ITransactionType): HakikishaOperationIdentifier =
        when (transactionType) {
            // All three pay-to-mobile types map to PAY_CUSTOMER, which is a different name on the
            // operation side.
            TransactionType.PAY_TO_MOBILE,
            TransactionType.PAY_TO_MOBILE_NUMBER,
            TransactionType.PAY_TO_MOBILE_NUMBER_OD -> HakikishaOperationIdentifier.PAY_CUSTOMER
            TransactionType.SEND_MONEY,
            TransactionType.SEND_MONEY_OD -> HakikishaOperationIdentifier.SEND_MONEY
            TransactionType.WITHDRAW_AT_AGENT,
            TransactionType.MERCHANT_WITHDRAW_AT_AGENT -> HakikishaOperationIdentifier.AGENT_WITHDRAW
            TransactionType.BUY_AIRTIME,
            TransactionType.BUY_AIRTIME_OD -> HakikishaOperationIdentifier.BUY_AIRTIME
            // Example: MINI_APP_BUY_GOODS and BUY_GOODS_OD both give BUY_GOODS, so the name check
            // treats them as one operation.
            TransactionType.BUY_GOODS,
            TransactionType.BUY_GOODS_OD,
            TransactionType.MINI_APP_BUY_GOODS -> HakikishaOperationIdentifier.BUY_GOODS
            TransactionType.PAY_BILL,
            TransactionType.PAY_BILL_OD,
            TransactionType.MINI_APP_PAY_BILL -> HakikishaOperationIdentifier.PAY_BILL
            TransactionType.SELL_AIRTIME -> HakikishaOperationIdentifier.SELL_AIRTIME
            TransactionType.WITHDRAW_TO_OWNER,
            TransactionType.WITHDRAW_TO_OWNER_OD -> HakikishaOperationIdentifier.OWNER_WITHDRAW
            TransactionType.WITHDRAW_TO_OTHER_BANK -> HakikishaOperationIdentifier.WITHDRAW_TO_OTHER_BANK
            TransactionType.CUSTOMER_DEPOSIT -> HakikishaOperationIdentifier.CUSTOMER_DEPOSIT
            TransactionType.BUSINESS_DEPOSIT -> HakikishaOperationIdentifier.BUSINESS_DEPOSIT
            TransactionType.SEND_TO_BANK -> HakikishaOperationIdentifier.SEND_TO_BANK
            TransactionType.AGENT_DEPOSIT -> HakikishaOperationIdentifier.AGENT_DEPOSIT
            else -> HakikishaOperationIdentifier.UNDEFINED
        }
}
