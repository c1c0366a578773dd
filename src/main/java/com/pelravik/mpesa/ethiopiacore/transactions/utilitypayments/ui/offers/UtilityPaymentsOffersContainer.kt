/*
 * Declares what the offers screen needs from its host: the selected page, an analytics feature
 * name, back and page callbacks, and each package type's selected period.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers

import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails

/**
 * Utility payments offers container interface
 *
 */
interface UtilityPaymentsOffersContainer {

    val pageSelected: Int
    val analyticsFeature: String

    fun onUtilityPaymentsOffersBackClicked()

    fun onPageSelected(position: Int)

    fun getSelectedPeriod(type: DstvSubscriptionDetails.DstvPackageType): Int

}
