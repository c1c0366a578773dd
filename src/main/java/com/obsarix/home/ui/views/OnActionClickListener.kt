/*
 * Callback contract for a quick-action tap, carrying the tapped view and label line count.
 */
package com.obsarix.home.ui.views

import android.view.View
import com.obsarix.shared.actions.QuickActionSection

interface OnActionClickListener {
    fun onActionClicked(action: QuickActionSection, view: View, labelLineCount: Int)
}
