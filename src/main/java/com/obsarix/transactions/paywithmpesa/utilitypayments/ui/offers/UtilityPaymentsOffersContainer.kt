/*
 * Declares the callbacks the offers UI uses on its host: the analytics feature name, the current
 * page index, the selected period for each package type, and back and page-change events.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers

import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails

interface UtilityPaymentsOffersContainer {
    fun getAnalyticsFeature(): String
    fun getPageSelected(): Int
    fun getSelectedPeriod(type: DstvSubscriptionDetails.DstvPackageType): Int
    fun onUtilityPaymentsOffersBackClicked()
    fun onPageSelected(position: Int)
}
