/*
 * Bundles the optional settings for opening the home screen into one Parcelable value so it can
 * travel in an Intent or Bundle.
 */
package com.obsarix.home.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.flow.IHomeTab
import com.obsarix.notifications.NotificationData
import kotlinx.parcelize.Parcelize

@Parcelize data class HomeData(
    val externalNavigationData: ExternalNavigationData? = null,
    val flow: HomeFlow = HomeFlow.RegularFlow,
    val notificationData: NotificationData? = null,
    val initialTab: IHomeTab = HomeTab.Home(),
    val openAccountTab: Boolean = false,

    val focusAction: Int? = null
) : Parcelable
