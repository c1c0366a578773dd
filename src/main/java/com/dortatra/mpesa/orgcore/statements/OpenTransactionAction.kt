/*
 * Captures a TransactionInfo at construction, so a later no-argument call can pass it, with the
 * activity, to OrgStatementsActivity.openTransaction.
 */
package com.dortatra.mpesa.orgcore.statements

import com.obsarix.home.model.TransactionInfo
import kotlin.Unit

class OpenTransactionAction(private val activity: OrgStatementsActivity, private val info: TransactionInfo) : () -> Unit {
    override fun invoke() {
        OrgStatementsActivity.openTransaction(activity, info)
    }
}
