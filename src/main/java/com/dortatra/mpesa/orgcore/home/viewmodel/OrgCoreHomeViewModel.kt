/*
 * Home view model that hands its three dependencies to HomeViewModel and gives the account
 * balances manager its coroutine scope when it is created.
 */
package com.dortatra.mpesa.orgcore.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.obsarix.home.model.HomeViewModel
import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.dortatra.mpesa.orgcore.account.AccountBalancesManager

open class OrgCoreHomeViewModel(
    notificationsRepository: NotificationsRepository,
    notificationData: NotificationData? = null,
    correlationDataProvider: CorrelationDataProvider?,
    accountBalancesManager: AccountBalancesManager
) : HomeViewModel(notificationsRepository, notificationData, correlationDataProvider) {

    init {
        // Coroutines the manager starts in viewModelScope are cancelled when this view model is
        // cleared.
        accountBalancesManager.setScope(viewModelScope)
    }
}
