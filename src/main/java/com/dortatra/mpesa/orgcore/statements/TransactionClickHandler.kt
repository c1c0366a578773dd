/*
 * Receives an untyped click value, casts it to TransactionInfo and forwards it to
 * OrgStatementsActivity.onTransactionClicked; null or other types throw.
 */
package com.dortatra.mpesa.orgcore.statements

import com.obsarix.home.model.TransactionInfo
import kotlin.Unit

class TransactionClickHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.onTransactionClicked(activity, value as TransactionInfo)
    }
}
