/*
 * Holds shared term-loan state and declares the operations that concrete repositories implement.
 * Lenders are published through a state flow that starts in loading state with no data. Boolean
 * flags mark whether cached lenders, per-lender info and the user's loans can be reused. Terms and
 * conditions texts are kept in memory, keyed by lender id. Data calls return Flow or LiveData of
 * Resource wrappers, while fetchTermLoans and fetchLenderData run in a coroutine scope supplied by
 * the caller.
 */
package com.obsarix.termloans

import androidx.lifecycle.LiveData

import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.model.transaction.Transaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class AbstractTermLoansRepository {

    val _lenderList = MutableStateFlow<Resource<Map<String, LenderInfo>>>(Resource.loading(null))
    /**
     * Read-only view of the same flow for observers; the cast keeps the mutable type out of the
     * declared type.
     */
    val lenderList = _lenderList as StateFlow<Resource<Map<String, LenderInfo>>>

    /**
     * Flag to ensure lenders are not requested multiple times:
     *   - if false, lenders will be requested again when/if needed.
     */
    var lendersCacheValid: Boolean = false

    /**
     * Validity flags keyed by lender id; clearCaches empties the whole map.
     */
    val lenderInfoCacheValid: HashMap<String, Boolean> = HashMap<String, Boolean>()

    var myLoansCacheValid: Boolean = false

    private val termsAndConditions = HashMap<String, String>()
    /**
     * Returns null when no text has been stored for that lender.
     */
    fun getTermsAndConditionForLender(lenderId: String) =
        termsAndConditions[lenderId]

    fun setTermsAndConditionForLender(lenderId: String, termsAndConditionsText: String) {
        termsAndConditions.put(lenderId, termsAndConditionsText)
    }

    /**
     * Clear the in-memory cache
     */
    fun clearCaches() {
        lendersCacheValid = false
        lenderInfoCacheValid.clear()
    }

    abstract fun setTermLoansWelcomeScreenSeen(seen: Boolean = true)

    abstract fun getTermLoansWelcomeScreenSeen() : Boolean

    abstract fun fetchTermLoans(givenScope: CoroutineScope)

    abstract fun fetchLenderData(coroutineScope: CoroutineScope, id: String, transactionsEnabled: Boolean): LiveData<Resource<LenderInfo>>

    abstract fun requestLoanPreValidation(transactionData: TransactionData.RequestTermLoan): Flow<Resource<Double>>

    abstract fun requestLoan(confirmationData: TransactionConfirmationData<TransactionData.RequestTermLoan>): Flow<Resource<Transaction>>

    abstract fun fetchMyLoans(lenderId: String): Flow<Resource<List<LoanDetails>>>

    abstract fun payLoan(confirmationData: TransactionConfirmationData<TransactionData.PayTermLoan>): Flow<Resource<Transaction>>
}
