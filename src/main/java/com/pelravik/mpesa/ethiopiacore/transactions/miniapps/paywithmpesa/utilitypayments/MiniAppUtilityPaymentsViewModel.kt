/*
 * Turns a mini-app's business identifier into a utility-payment flow for the screen to follow. On
 * creation it shows a full-screen loader. On every emission of the delegated provider's popular
 * items, it looks the identifier up among popularBusinesses. A recognised utility type publishes a
 * matching UtilityPaymentsFlow tagged as a mini-app initiation. An unknown business or an
 * unsupported type hides the loader and signals errorState instead. The provider is both injected
 * and delegated, so popularBusinesses and getPopularItems resolve against it.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa.utilitypayments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.contacts.isUtilityPayment
import com.obsarix.contacts.toContact
import com.obsarix.miniapps.model.arguments.UtilityPaymentsArguments
import com.obsarix.transactions.models.BusinessInfo
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.coroutines.launch

class MiniAppUtilityPaymentsViewModel(
    private val arguments: UtilityPaymentsArguments,
    private val payWithMpesaPopularDataProvider: PayWithMpesaPopularDataProvider
) : ViewModel(), PayWithMpesaPopularDataProvider by payWithMpesaPopularDataProvider {

    /**
     * Assigned with setValue from the collector, which viewModelScope runs on the main dispatcher.
     * Every emission that resolves assigns it again.
     */
    private val _flow = MutableLiveData<UtilityPaymentsFlow>()
    val flow: LiveData<UtilityPaymentsFlow> = _flow

    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /**
     * Carries no data; observers react to the emission itself. It is posted once per failed
     * lookup, so repeated popular-item emissions can post it again.
     */
    private val _errorState = MutableLiveData<Unit>()
    val errorState: LiveData<Unit> = _errorState

    init {
        // Posted before collection starts so the loader is visible while the first lookup is
        // pending.
        _showFullLoading.postValue(true)
        // Resolve the business number each time the popular items are emitted
        viewModelScope.launch {
            getPopularItems().collect {
                arguments.businessId.handleBusinessNumberUtilityPayment()
            }
        }
    }

    private fun String.handleBusinessNumberUtilityPayment() {
        // The receiver is the business identifier. firstOrNull takes only the first business whose
        // shortCode equals it and which is a utility payment, so later duplicates are ignored.
        val popularBusiness = this@MiniAppUtilityPaymentsViewModel.popularBusinesses.firstOrNull {
            it.shortCode == this && it.isUtilityPayment()
        }
        val contact = popularBusiness?.toContact()
        if (contact == null) {
            L.v("Business number $this is not a known Utility Payment")
            _showFullLoading.postValue(false)
            _errorState.postValue(Unit)
            return
        } else {
            L.v("Business number is a UtilityPayment: ${contact.transactionType}")
            val businessInfo = BusinessInfo(
                contact.displayName.orEmpty(),
                this,
                contact.photo.orEmpty()
            )

            // Example trace: a DSTV contact found for identifier "12345" yields DstvFlow(MINI_APP,
            // Dstv("12345", name, photo)). The identifier comes from the receiver, and a missing
            // name or photo becomes an empty string through orEmpty when businessInfo is built.
            _flow.value = when (contact.transactionType) {
                TransactionType.ETHIOPIAN_AIRLINES -> {
                    UtilityPaymentsFlow.EthiopianAirlinesFlow(
                        InitiationType.MINI_APP,
                        UtilityPayment.EthiopianAirlines(
                            businessInfo.identifier.orEmpty(),
                            businessInfo.businessName,
                            businessInfo.pictureUrl
                        )
                    )
                }

                TransactionType.DSTV -> {
                    UtilityPaymentsFlow.DstvFlow(
                        InitiationType.MINI_APP,
                        UtilityPayment.Dstv(
                            businessInfo.identifier.orEmpty(),
                            businessInfo.businessName,
                            businessInfo.pictureUrl
                        )
                    )
                }

                TransactionType.CANAL_PLUS -> {
                    UtilityPaymentsFlow.CanalPlusFlow(
                        InitiationType.MINI_APP,
                        UtilityPayment.CanalPlus(
                            businessInfo.identifier.orEmpty(),
                            businessInfo.businessName,
                            businessInfo.pictureUrl
                        )
                    )
                }

                TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> {
                    UtilityPaymentsFlow.ElectricityFlow(
                        InitiationType.MINI_APP,
                        UtilityPayment.Electricity(
                            businessInfo.identifier.orEmpty(),
                            businessInfo.businessName,
                            businessInfo.pictureUrl
                        )
                    )
                }

                else -> {
                    // Any other transaction type returns before _flow is assigned, so a flow
                    // published on an earlier emission stays in place while the error is
                    // signalled.
                    _showFullLoading.postValue(false)
                    _errorState.postValue(Unit)
                    return
                }
            }
        }
    }
}
