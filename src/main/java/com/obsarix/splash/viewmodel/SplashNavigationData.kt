package com.obsarix.splash.viewmodel

import com.obsarix.externalnavigationdata.ExternalNavigationData

/**
 * Where the splash routes to, with the deep link data (if any) the next screen must handle.
 */
data class SplashNavigationData(
    val splashNavigation: SplashNavigationScreen,
    val externalNavigationData: ExternalNavigationData? = null
)
