package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.UtilityPaymentsPackagesFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersFragment
import kotlinx.parcelize.Parcelize

/**
 * The steps of the utility payments that the common transaction steps (amount, confirmation,
 * PIN) don't cover: the number of the account at the utility (smart card, decoder, PNR, contract
 * account), the DStv package dashboard and offers, the Canal+ packages and the "no open invoice"
 * screen. UtilityPaymentsActivity maps each one to its fragment.
 */
sealed class UtilityPaymentsScreen(override val tag: String) : TransactionScreen(tag) {

    /** Enters the number the utility knows the customer by (DStv smart card, decoder, PNR...). */
    @Parcelize
    data class EnterSmartCardNumber(
        override val tag: String,
        val enterTextData: EnterTextFragment.EnterTextData
    ) : UtilityPaymentsScreen(tag)

    /** The current DStv package and add-ons of the smart card, with what can be paid. */
    @Parcelize
    data class PackageDashboard(
        val packageDashboardData: UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData,
        override val tag: String
    ) : UtilityPaymentsScreen(tag)

    /** The DStv packages and add-ons that can be bought, one tab each. */
    @Parcelize
    data class DstvOffers(
        val offersData: UtilityPaymentsOffersFragment.UtilityPaymentsOffersData,
        override val tag: String
    ) : UtilityPaymentsScreen(tag)

    /** The packages of a Canal+ decoder. */
    @Parcelize
    data class Packages(
        val packagesData: UtilityPaymentsPackagesFragment.UtilityPackagesData,
        override val tag: String
    ) : UtilityPaymentsScreen(tag)

    /** Nothing is due on the account (or it can't be paid now). */
    @Parcelize
    data class NoOpenInvoice(
        val noInvoiceData: UtilityPaymentsNoInvoiceData,
        override val tag: String
    ) : UtilityPaymentsScreen(tag)
}
