/*
 * Defines two distinct compile-time integer IDs, 1 and 2, for cashier-mode quick actions.
 */
package com.dortatra.mpesa.orgcore.cashiermode

object CashierModeConstants {
    const val ID_QUICK_ACTION_NEW_SALE = 1
    const val ID_QUICK_ACTION_SEARCH_SALE = 2
}
