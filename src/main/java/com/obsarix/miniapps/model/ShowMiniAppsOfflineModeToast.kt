/*
 * Carries the text of a toast announcing mini-apps offline mode.
 */
package com.obsarix.miniapps.model

import com.obsarix.commons.TextResource

internal data class ShowMiniAppsOfflineModeToast(val message: TextResource)
