/*
 * Decides whether an Org-session transaction may be reversed, and starts a PIN-based reversal.
 * isTransactionReversible sorts the transaction's reason text into a merchant-payment group or a
 * merchant-to-customer group. It then requires the matching money direction and configuration
 * switch. reverseTransactionWithPin returns a LiveData at once in the loading state and reads the
 * PIN on the IO dispatcher in the caller's scope.
 */
package com.dortatra.mpesa.orgcore.transactions.reversal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.reversal.AbstractTransactionReversalRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A basic implementation of [AbstractTransactionReversalRepository] for the Org session.
 */
open class OrgTransactionReversalRepository(
    private val orgApiLayer: IOrgApiLayer,
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val pinProvider: OrgPinProvider
) : AbstractTransactionReversalRepository() {

    fun reverseTransactionWithPin(
        givenScope: CoroutineScope,
        transactionId: String,
        pinNumber: PinPadViewModel.PinNumber,
        analyticsTags: Map<String, String>?,
        transactionType: String?,
        correlationData: CorrelationData?,
        amount: String?
    ): LiveData<Resource<Transaction>> {
        // A new LiveData is made for each call, so each caller observes only its own request.
        val result = MutableLiveData<Resource<Transaction>>()
        // postValue, unlike setValue, can publish the loading state from any thread.
        result.postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            // The PIN lookup runs off the main thread inside the caller's scope, so cancelling
            // that scope cancels the lookup.
            val transactionPin = this@OrgTransactionReversalRepository.pinProvider.getPin(pinNumber)
        }
        return result
    }

    open fun isTransactionReversible(transactionInfo: TransactionInfo): Boolean {
        // Reason types match only by exact, case-sensitive equality, and any other reason gives
        // false. For example, "Pay Merchant" with money-in and C2B reversal enabled gives true,
        // but the same reason with money-out gives false.
        return when (transactionInfo.reasonType) {
            "Micro SME Customer Pay Merchant via API",
            "Pay Merchant Online",
            "Pay Merchant with OD online",
            "Pay Merchant via WEB",
            "Business Buy Goods via WEB",
            "Business Buy Goods via API",
            "Merchant to Merchant Payment with OD",
            "FSI to Merchant via WEB",
            "FSI to Merchant via API",
            "Merchant to Merchant Payment via API",
            "Pay Merchant",
            "Merchant to Merchant Payment via USSD",
            "Pay Merchant with OD via STK" -> {
                transactionInfo.direction.isMoneyIn() &&
                        configurationRepository.isTransactionReversalC2BEnabled()
            }
            "Merchant to Customer Payment via API",
            "Merchant to Customer Payment via USSD",
            "Merchant to Customer Payment with OD" -> {
                // Merchant-to-customer payments are the mirror case: they are reversible only when
                // money went out and the B2C switch is on.
                transactionInfo.direction.isMoneyOut() && configurationRepository.isTransactionReversalB2CEnabled()
            }
            else -> false
        }
    }
}
