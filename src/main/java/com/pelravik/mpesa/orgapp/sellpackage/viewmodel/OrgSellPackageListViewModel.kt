/*
 * Builds a list of bundles for one category on a background coroutine and publishes it through the
 * inherited live data, with each price formatted next to the configured display currency. The work
 * starts as soon as the view model is constructed, so the list arrives some time after creation.
 * Bundles come back in groups keyed by validity type, and each group is flattened into a section
 * header followed by its items. formatAmount decides on which side of the amount the currency
 * label goes.
 */
package com.pelravik.mpesa.orgapp.sellpackage.viewmodel

import androidx.lifecycle.viewModelScope
import com.obsarix.bundle.helper.BundlesHelper
import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.model.BundleListingData
import com.obsarix.bundle.model.BundlePaymentInfo
import com.obsarix.bundle.model.BuyBundlesPaymentMethod
import com.obsarix.bundle.viewmodel.BundlesListViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.CurrencyLabelPosition
import com.obsarix.shared.extensions.toAmount
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrgSellPackageListViewModel(
    bundleCategory: BundleCategory,
    private val configurationRepository: ConfigurationRepository
) : BundlesListViewModel(bundleCategory) {

    /**
     * Read from the repository on the first price formatted and reused for every later price,
     * while the label position is read again on each call.
     */
    private val displayCurrency by lazy {
        configurationRepository.displayCurrency
    }

    init {

        // The whole build runs on the IO dispatcher, so the result is handed over with postValue,
        // which may be called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _bundlesList.also { liveData ->
                val bundlesList = sortAndGroupBundleList(bundleCategory.bundlesList)
                    .flatMap { (validityType, bundles) ->
                        listOfNotNull(
                            BundleListingData.BundleSection(title = BundlesHelper.getValidityText(validityType)),
                            *bundles.mapNotNull { bundle ->
                                val mpesaInfo = bundle.paymentInfo
                                    .firstOrNull { it.paymentType == BuyBundlesPaymentMethod.MPESA } ?: run {
                                    // A bundle with no M-Pesa entry in its payment info is logged
                                    // and left out, but its section header is still emitted even
                                    // if every bundle in that group is dropped.
                                    L.w("No M-Pesa Payment Info")
                                    return@mapNotNull null
                                }
                                // The price is the M-Pesa amount converted to Double, turned into
                                // an amount string and then passed through formatAmount.
                                BundleListingData.BundleItem.SimpleBundleItem(
                                    id = bundle.id,
                                    name = TextResource(bundle.description),
                                    color = bundleCategory.color,
                                    chip = with(BundlesHelper) { bundle.renewable.getBundleTypeText() },
                                    iconUrl = bundle.iconUrl.orEmpty(),
                                    price = BundlePaymentInfo.SimpleMpesaPaymentInfo(
                                        TextResource(
                                            formatAmount(mpesaInfo.amount.toDouble().toAmount())
                                        )
                                    ),
                                    validity = BundlesHelper.getValidityText(bundleValidity = bundle.validity),
                                    view = BundlesHelper.getBundleOfferType(bundleCategory.section)
                                )
                            }.toTypedArray()
                        )
                    }
                liveData.postValue(bundlesList)
            }
        }
    }

    override fun formatAmount(amount: String): String = buildString {
        when (configurationRepository.currencyLabelPosition) {
            CurrencyLabelPosition.START -> {
                //RWF 100
                append(displayCurrency)
                // One space separates the label from the amount in both layouts, and any position
                // other than START puts the currency last.
                append(' ')
                append(amount)
            }

            else -> {
                //100 RWF
                append(amount)
                append(' ')
                append(displayCurrency)
            }
        }
    }
}
