/*
 * Provides a base reversal repository whose default reverseTransaction ignores every argument and
 * returns a LiveData that only emits a Loading resource. Subclasses can override the open method.
 */
package com.obsarix.transactions.reversal

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.obsarix.transactions.correlationdata.CorrelationData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.CoroutineScope

abstract class AbstractTransactionReversalRepository {
    open fun reverseTransaction(
        givenScope: CoroutineScope,
        msisdn: String? = null,
        transactionId: String,
        receiver: String = "",
        forceSmsChannel: Boolean = false,
        pin: String? = null,
        analyticsTags: Map<String, String>? = null,
        transactionType: String?,
        correlationData: CorrelationData?,
        amount: String? = null,
    ): LiveData<Resource<Transaction>> {
        // The liveData builder runs its block only once the LiveData has an active observer, so
        // nothing is emitted before that.
        return liveData {
            emit(Resource.Loading())
        }
    }
}
