/*
 * Resolves the short code passed in the mini-app arguments to a utility payment flow and exposes
 * the result through LiveData. At creation it raises the full-screen loading flag, then searches
 * the delegated popular businesses for a matching utility business. A match is turned into a
 * BusinessInfo and then into one of four typed flows. A missing number, no match, or an
 * unsupported transaction type ends in the error state instead.
 */
package com.obsarix.transactions.miniapps.paywithmpesa.utilitypayments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.contacts.isUtilityPayment
import com.obsarix.contacts.toContact
import com.obsarix.miniapps.model.arguments.UtilityPaymentsArguments
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.coroutines.launch

/**
 * Delegation to provider makes popularBusinesses, used by handleBusinessNumber, come straight from
 * the injected data provider.
 */
class MiniAppUtilityPaymentsViewModel(
    private val arguments: UtilityPaymentsArguments,
    private val provider: PayWithMpesaPopularDataProvider
) : ViewModel(), PayWithMpesaPopularDataProvider by provider {

    /**
     * Gets at most one value per lookup, and only for the four supported transaction types.
     * Observers then open the matching payment screen.
     */
    private val mutableFlow = MutableLiveData<UtilityPaymentsFlow>()
    val flow: LiveData<UtilityPaymentsFlow> = mutableFlow

    private val mutableFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = mutableFullLoading

    /**
     * Unit carries no data. Any emitted value means the lookup failed.
     */
    private val mutableErrorState = MutableLiveData<Unit>()
    val errorState: LiveData<Unit> = mutableErrorState

    init {
        mutableFullLoading.postValue(true)
        // When recipientNumber is null, the error state is posted after the loading flag.
        viewModelScope.launch {
            // When a business number is passed in the arguments, resolve it to the matching
            // utility payment flow so that the Fragment can open it.
            arguments.recipientNumber?.let { businessNumber ->
                handleBusinessNumber(businessNumber)
            } ?: showError()
        }
    }

    private fun handleBusinessNumber(shortCode: String) {
        // Both the short code and isUtilityPayment must hold, so a non-utility business sharing
        // the code is ignored. If several match, the first in list order wins. A null from
        // toContact falls through to the error branch too.
        popularBusinesses.firstOrNull { business ->
            business.shortCode == shortCode && business.isUtilityPayment()
        }?.toContact()?.let { contact ->
            L.v("Business number is a UtilityPayment: ${contact.transactionType}")
            // BusinessInfo gets no identifier here, so the identifier read later in postFlow comes
            // from BusinessInfo itself.
            postFlow(
                businessInfo = BusinessInfo(
                    businessName = contact.displayName.orEmpty(),
                    shortCode = shortCode,
                    pictureUrl = contact.photo.orEmpty()
                ),
                transactionType = contact.transactionType
            )
        } ?: run {
            L.v("Business number $shortCode is not a known Utility Payment")
            showError()
        }
    }

    private fun postFlow(businessInfo: BusinessInfo, transactionType: ITransactionType?) {
        val type = InitiationType.MINI_APP
        // Uses value rather than postValue, which LiveData allows only on the main thread.
        // viewModelScope's main dispatcher provides that thread.
        mutableFlow.value = when (transactionType) {
            TransactionType.ETHIOPIAN_AIRLINES -> {
                // The same identifier fills whichever field each payment type takes: ticketNumber
                // here, poweredNumber for Electricity.
                UtilityPayment.EthiopianAirlines(
                    ticketNumber = businessInfo.identifier.orEmpty(),
                    businessName = businessInfo.businessName,
                    pictureUrl = businessInfo.pictureUrl
                ).let { payment -> UtilityPaymentsFlow.EthiopianAirlinesFlow(type, payment) }
            }
            TransactionType.DSTV -> {
                UtilityPayment.Dstv(
                    identifier = businessInfo.identifier.orEmpty(),
                    businessName = businessInfo.businessName,
                    pictureUrl = businessInfo.pictureUrl
                ).let { payment -> UtilityPaymentsFlow.DstvFlow(type, payment) }
            }
            TransactionType.CANAL_PLUS -> {
                UtilityPayment.CanalPlus(
                    identifier = businessInfo.identifier.orEmpty(),
                    businessName = businessInfo.businessName,
                    pictureUrl = businessInfo.pictureUrl
                ).let { payment -> UtilityPaymentsFlow.CanalPlusFlow(type, payment) }
            }
            TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> {
                UtilityPayment.Electricity(
                    poweredNumber = businessInfo.identifier.orEmpty(),
                    businessName = businessInfo.businessName,
                    pictureUrl = businessInfo.pictureUrl
                ).let { payment -> UtilityPaymentsFlow.ElectricityFlow(type, payment) }
            }
            else -> {
                // The early return skips the assignment, so flow keeps whatever it held before and
                // only the error is emitted.
                showError()
                return
            }
        }
    }

    /**
     * Lowers the loading flag before signalling the error.
     */
    private fun showError() {
        mutableFullLoading.postValue(false)
        mutableErrorState.postValue(Unit)
    }

}
