/*
 * Declares one UI callback for going back from the mini app categories.
 */
package com.obsarix.miniapps.model

internal interface IMiniAppsActions {

    fun onMiniAppsCategoriesBackClicked()

}
