/*
 * Every tab is parcelable, so it can be put in a Bundle or Intent. All tabs but Home are single
 * objects, and Home's two flags default to false.
 */
package com.obsarix.home.flow

import kotlinx.parcelize.Parcelize

/**
 * The tabs of the home screen. [Home] may ask to open the profile or to show the dialog of a link
 * the app could not open.
 */
sealed class HomeTab : IHomeTab {

    @Parcelize
    data class Home(val profile: Boolean = false, val showDialog: Boolean = false) : HomeTab()

    @Parcelize
    object Transact : HomeTab()

    @Parcelize
    object Discover : HomeTab()

    @Parcelize
    object Account : HomeTab()

    @Parcelize
    object Chat : HomeTab()

    @Parcelize
    object Grow : HomeTab()
}
