/*
 * Builds the fragments that the org app's screens show, covering the shared FragmentProvider
 * contract and adding factories for store, statement, amount and payments-list screens. Each
 * method passes its arguments on to the target fragment's newInstance. Two methods choose between
 * fragment classes: one from a flag in the given StoreDetailsData, the other from
 * OrgConfigurationRepository. The configuration repository is the only state held, so the methods
 * can be called in any order.
 */
package com.dortatra.mpesa.orgcore

import androidx.fragment.app.Fragment

import com.obsarix.announcements.stories.ui.StoryFragment
import com.obsarix.home.model.HomeViewModel
import com.obsarix.login.LoginPinPadFragment
import com.obsarix.qrCode.model.AmountLimit
import com.obsarix.shared.FragmentProvider
import com.obsarix.transactions.ui.amount.AmountFragment
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.home.OrgHomeAccountFragment
import com.dortatra.mpesa.orgcore.organization.stores.operatordetails.StoreOperatorDetailsFragment
import com.dortatra.mpesa.orgcore.organization.stores.operatordetails.StoreOperatorsFragment
import com.dortatra.mpesa.orgcore.organization.stores.statements.BaseStoreStatementsFragment
import com.dortatra.mpesa.orgcore.organization.stores.statements.StoreStatementsFragment
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.StoreDetailsCardFragment
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.StoreDetailsData
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.StoreDetailsFragment
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsListFragment
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.paginated.PaymentsListPaginatedFragment
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.simple.PaymentsListSimpleFragment
import com.dortatra.mpesa.orgcore.qrCode.OrgShareQrCodeFragment
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment

import org.koin.core.qualifier.TypeQualifier

/**
 * Open so that a variant can override single factories. The configuration repository is read on
 * each payments-list request, not cached.
 */
open class OrgFragmentProvider(private val configurations: OrgConfigurationRepository<*>) : FragmentProvider {

    /**
     * Gives the fragment the Koin type-qualifier value of HomeViewModel as its key. The flags are
     * also reordered here: newInstance takes showAsModal before that key, in a different order
     * from this method's parameters.
     */
    override fun getHomeAccountFragment(backIconVisible: Boolean, viewModelKey: String, showAsModal: Boolean) =
        OrgHomeAccountFragment.newInstance(
            backIconVisible, showAsModal, TypeQualifier(HomeViewModel::class).value
        )

    override fun getAmountFragment(amountData: AmountFragment.AmountData, transactionTag: String) =
        AmountFragment.newInstance(amountData, transactionTag)

    override fun getAnnouncementStoryFragment(position: Int, announcement: Announcement) =
        StoryFragment.newInstance(position, announcement)

    override fun getShareQrCodeFragment(isSecondaryTitleVisible: Boolean, amountLimit: AmountLimit) =
        OrgShareQrCodeFragment.newInstance(isSecondaryTitleVisible, amountLimit)

    override fun getLoginFragment(loginData: LoginPinPadFragment.LoginData): Fragment =
        LoginPinPadFragment.newInstance(loginData)

    /**
     * When showBalance is true the full StoreDetailsFragment is built; when false,
     * StoreDetailsCardFragment is built. Both get the same StoreDetailsData.
     */
    fun getStoreDetailsFragment(storeDetailsData: StoreDetailsData): Fragment =
        if (storeDetailsData.showBalance)
            StoreDetailsFragment.newInstance(storeDetailsData)
        else
            StoreDetailsCardFragment.newInstance(storeDetailsData)

    fun getStoreOperatorsFragment(storeShortCode: String) = StoreOperatorsFragment.newInstance(storeShortCode)

    fun getStoreOperatorDetailsFragment(operatorId: String) = StoreOperatorDetailsFragment.newInstance(operatorId)

    /**
     * Typed as the base class so that callers depend only on BaseStoreStatementsFragment, not on
     * the concrete statements screen.
     */
    fun getStoreStatementsFragment(): BaseStoreStatementsFragment = StoreStatementsFragment.newInstance()

    fun getStoresAmountFragment(data: StoresAmountFragment.StoresAmountData) =
        StoresAmountFragment.newInstance(data)

    fun getPaymentsListFragment(position: Int): PaymentsListFragment {
        // Decided on every call. If the configuration enables pagination, the paginated list is
        // built; otherwise the simple one is. Both take the same position and come back as
        // PaymentsListFragment.
        return if (configurations.showPaymentsListWithPagination()) {
            PaymentsListPaginatedFragment.newInstance(position)
        } else {
            PaymentsListSimpleFragment.newInstance(position)
        }
    }

}
