/*
 * Pairs a quick-action list's data with a string tag.
 */
package com.obsarix.home.ui.views.quickactions

data class QuickActionScreen (
    val data: QuickActionsListData,
    val tag: String
)
