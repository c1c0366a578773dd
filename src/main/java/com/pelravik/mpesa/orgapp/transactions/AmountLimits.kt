/*
 * Holds the minimum and maximum amount allowed for each transaction type, optionally narrowed to
 * an operator type; findAmountLimits picks an entry by matching both fields and falls back to
 * DEFAULT.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.login.model.OperatorType

/**
 * Unset fields default to UNDEFINED, DEFAULT_AMOUNT_MIN (1.0), 999,999,999.0 and no operator type;
 * DEFAULT takes all of them.
 */
enum class AmountLimits(
    val transactionType: TransactionType = TransactionType.UNDEFINED,
    val min: Double = DEFAULT_AMOUNT_MIN,
    val max: Double = 9_9999_9999.0,
    val operatorType: OperatorType? = null) {
    BUSINESS_DEPOSIT(TransactionType.BUSINESS_DEPOSIT, 30.0, 9_9999_9999.0),
    BUSINESS_WITHDRAWAL(TransactionType.BUSINESS_WITHDRAWAL, 30.0, 9_9999_9999.0),
    BUY_GOODS(TransactionType.BUY_GOODS),
    CREATE_PAYMENT_LINK(TransactionType.CREATE_PAYMENT_LINK, max = 75_000.0),
    CREATE_PAYMENT_REQUEST(TransactionType.CREATE_PAYMENT_REQUEST, max = 75_000.0),
    CUSTOMER_DEPOSIT(TransactionType.CUSTOMER_DEPOSIT, 30.0, max = 75_000.0),
    /**
     * Returned by findAmountLimits when no entry matches, so an unlisted type gets the range 1.0
     * to 999,999,999.0.
     */
    DEFAULT,
    FLOAT_ADMINISTRATION(TransactionType.FLOAT_ADMINISTRATION, 0.0, 9_9999_9999.0),
    MOVE_MONEY_BETWEEN_ACCOUNTS(TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS, 0.0, 9_9999_9999.0),
    MOVE_MONEY_FROM_FLOAT_ACCOUNT(TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT, 0.0, 9_9999_9999.0),
    MOVE_MONEY_TO_FLOAT_ACCOUNT(TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT, 0.0, 9_9999_9999.0),
    PAY_BILL(TransactionType.PAY_BILL),
    PAY_CUSTOMER(TransactionType.PAY_TO_MOBILE, max = 75_000.0),
    ROLL_UP(TransactionType.ROLL_UP_FUNDS, 0.0, 9_9999_9999.0),
    SELL_AIRTIME(TransactionType.SELL_AIRTIME, 1.0, 10_000.0),
    WITHDRAW_AT_AGENT(TransactionType.WITHDRAW_AT_AGENT, 30.0, 9_9999_9999.0),
    /**
     * Both withdraw-to-bank entries share one transaction type and differ only by operator type,
     * so a lookup with a null operator type finds neither and gets DEFAULT.
     */
    WITHDRAW_TO_BANK_AS_AGENT(TransactionType.WITHDRAW_TO_BANK, 10.0, operatorType = OperatorType.AGENT),
    WITHDRAW_TO_BANK_AS_MERCHANT(TransactionType.WITHDRAW_TO_BANK, 10.0, operatorType = OperatorType.MERCHANT),
    WITHDRAW_TO_BANK_EFT(TransactionType.WITHDRAW_TO_BANK_EFT, 1_000.0, 9_9999_9999.0),
    WITHDRAW_TO_BANK_RTS(TransactionType.WITHDRAW_TO_BANK_RTS, 10.0, 9_9999_9999.0),
    WITHDRAW_TO_OWNER(TransactionType.WITHDRAW_TO_OWNER, 0.0, 75_000.0),
    WITHDRAW_TO_OTHER_BANK(TransactionType.WITHDRAW_TO_OTHER_BANK),
    DSTV(TransactionType.DSTV, 1.0, 75_000.0)
}
