package com.obsarix.externalnavigationdata

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Shared key for navigation data; the writer and the reader must use this value.
 */
const val EXTRA_NAVIGATION_DATA = "DeepLinkExtra"

/**
 * What a link opened from outside the app (deep link, notification...) asks the app to show. It
 * waits in [pendingDeepLinkIntent] until the user reaches a screen that can handle it, which then
 * clears it. A launcher shortcut to a contact waits the same way in [pendingContactShortcut].
 */
@Parcelize
data class ExternalNavigationData(
    var pendingDeepLinkIntent: Intent? = null,
    var pendingContactShortcut: Intent? = null
) : Parcelable
