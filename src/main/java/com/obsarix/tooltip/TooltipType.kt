/*
 * Keys for tooltips whose shown state is stored per type in user preferences.
 */
package com.obsarix.tooltip

enum class TooltipType {
    BALANCE, TRANSACTION_DETAIL, SAY_THANKS, TRANSACTION_SUCCESS, MY_SPEND, MULTIPLE_WALLET, TRANSACTIONS_MY_SERVICES
}
