/*
 * Lists the user journeys a request can be tagged with; NONE is one of the values alongside the
 * named journeys.
 */
package com.obsarix.transactions.correlationdata

/**
 * The journey of the user that a request belongs to; sent with the correlation id so that the
 * requests of one journey can be followed together.
 */
enum class UserJourney {
    NONE,
    LOGIN,
    FORGOT_PIN,
    BALANCE,
    STATEMENTS,
    BUY_GOODS,
    PAY_BILL,
    PAY_WITH_MPESA,
    PAY_CUSTOMER,
    SEND_MONEY,
    WITHDRAW_AT_AGENT,
    CUSTOMER_DEPOSIT,
    MINI_APPS
}
