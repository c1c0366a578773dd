/*
 * Callbacks a parent fragment implements to receive quick-action clicks and back presses.
 */
package com.obsarix.home.ui.views.quickactions

import com.obsarix.shared.actions.QuickAction

interface QuickActionsListBridge {
    fun onQuickActionClicked(quickAction: QuickAction)
    fun onBackClick()
}
