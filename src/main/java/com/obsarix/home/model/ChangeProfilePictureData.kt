/*
 * Holds what a profile picture change needs: a dialog title, primary quick actions, optional
 * secondary ones and ProfilePictureActivity data.
 */
package com.obsarix.home.model

import com.obsarix.commons.TextResource
import com.obsarix.profile.ProfilePictureActivity
import com.obsarix.shared.actions.QuickAction

data class ChangeProfilePictureData(
    val dialogTitle: TextResource,
    val quickActions: List<QuickAction>,
    val secondaryQuickActions: List<QuickAction>? = null,
    val profilePictureData: ProfilePictureActivity.ProfilePictureData
)
