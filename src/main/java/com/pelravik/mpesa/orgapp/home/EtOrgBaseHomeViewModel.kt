/*
 * Org home view model that hands its viewModelScope to the store, mini-app and latest-statement
 * managers when it is built. It also forwards profile-change events to an injected listener.
 * Everything else, including notifications, correlation data and balances, is passed to
 * OrgCoreHomeViewModel.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.lifecycle.viewModelScope

import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsManager
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.pelravik.mpesa.orgapp.organization.stores.OrganizationStoresManager
import com.dortatra.mpesa.orgcore.account.AccountBalancesManager
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgCoreHomeViewModel

class EtOrgBaseHomeViewModel(
    notificationsRepository: NotificationsRepository,
    notificationData: NotificationData? = null,
    private val onProfileChangeListener: OnProfileChangeListener,
    correlationDataProvider: CorrelationDataProvider?,
    organizationStoresManager: OrganizationStoresManager,
    miniAppsManager: MiniAppsManager,
    latestStatementsManager: LatestStatementsManager,
    accountBalancesManager: AccountBalancesManager,
) : OrgCoreHomeViewModel(
    notificationsRepository = notificationsRepository,
    notificationData = notificationData,
    correlationDataProvider = correlationDataProvider,
    accountBalancesManager = accountBalancesManager,
) {

    /**
     * Each manager gets the scope once, at construction. Work they start in it is cancelled when
     * this view model is cleared.
     */
    init {
        organizationStoresManager.setScope(viewModelScope)
        miniAppsManager.setScope(viewModelScope)

        latestStatementsManager.setScope(viewModelScope)
    }

    /**
     * Overrides the base hook and only forwards the initiation type, so all profile-switch
     * handling lives in the listener.
     */
    override fun onProfileChange(initiationType: InitiationType) {
        onProfileChangeListener.onProfileChange(initiationType)
    }
}
