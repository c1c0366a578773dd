/*
 * Routes search field events to the listing screen: text changes go to the view model's
 * updateSearch, and the search action hides the keyboard for the focused view.
 */
package com.obsarix.miniapps.ui

import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.customviews.SearchView

private class SearchListener(private val fragment: MiniAppsListingFragment) : SearchView.Listener {

    override fun onTextChanged(text: String) {
        fragment.viewModel.updateSearch(text)
    }

    override fun onSearchActionClicked(text: String): Boolean {
        AndroidUtils.hideKeyboard(fragment.requireContext(), fragment.view?.findFocus())
        // Reports the action as handled.
        return true
    }

    override fun onSearchDeleteClick() {
        super.onSearchDeleteClick()
    }
}
