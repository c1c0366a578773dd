/*
 * Groups the transaction data that only the organisation app uses. The private constructor keeps
 * the outer class from being built or extended, so it serves only to name its nested types.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import kotlinx.parcelize.Parcelize

/**
 * The transactions only the organisation app sends.
 */
abstract class EtOrgTransactionData private constructor() {

    /**
     * Creating an operator of the organisation, or of one of its stores
     * ([availableChildStoreShortCode]), who is written to in [communicationLanguage].
     */
    @Parcelize
    data class EtCreateOperator(
        val operator: OrganizationOperator,
        val fromChildStore: Boolean,
        val availableChildStoreShortCode: String,
        val communicationLanguage: String,
    ) : TransactionData() {
        /**
         * These getters rename constructor values without adding state; Parcelize writes only the
         * constructor properties, so the getters still read correctly after unparceling.
         */
        val isChildStoreRequest: Boolean get() = fromChildStore
        val shortCode: String get() = availableChildStoreShortCode
        val operatorLanguage: String get() = communicationLanguage
    }
}
