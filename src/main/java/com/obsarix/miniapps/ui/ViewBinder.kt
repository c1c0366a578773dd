package com.obsarix.miniapps.ui

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentMiniAppsListingBinding

/**
 * Binds the root view of [MiniAppsListingFragment] to its generated binding.
 */
private object ViewBinder : (View) -> FragmentMiniAppsListingBinding {
    /**
     * Only looks up child views of an already inflated layout; it inflates nothing itself.
     */
    override fun invoke(view: View): FragmentMiniAppsListingBinding = FragmentMiniAppsListingBinding.bind(view)
}
