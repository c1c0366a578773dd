/*
 * Adds a maximum description length to the inherited transaction rules.
 */
package com.obsarix.transactions.payments

import com.obsarix.transactions.TransactionRules

class CreatePaymentRules(maxDescriptionSize: Int) : TransactionRules() {

    val maxDescriptionSize: Int = maxDescriptionSize
}
