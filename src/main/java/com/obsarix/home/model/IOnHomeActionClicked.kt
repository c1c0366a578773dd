/*
 * Receives taps from the home screen. It inherits the unavailable-screen callbacks, and three of
 * its methods default to doing nothing.
 */
package com.obsarix.home.model

import com.obsarix.miniapps.model.objects.DiscoveryCategory

interface IOnHomeActionClicked : IOnUnavailableActionClicked {
    fun onBackClicked()
    fun onNotificationBellClicked()
    fun onProfileClicked()
    fun onProfileChanged() {}
    fun onSeeAllServicesClicked() {}

    fun onMiniAppCategoryClicked(discoveryCategory: DiscoveryCategory) {}
}
