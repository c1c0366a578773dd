/*
 * Transaction rules for deposits to customers, adding a maximum customer ID size.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer.model

import com.obsarix.transactions.TransactionRules

class DepositToCustomerRules(val maxCustomerIdSize: Int) : TransactionRules()
