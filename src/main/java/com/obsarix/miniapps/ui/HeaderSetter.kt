/*
 * Lets header updates be delivered as a plain function value; each info object reaches the
 * fragment unchanged.
 */
package com.obsarix.miniapps.ui

import com.obsarix.miniapps.MiniAppHeaderInfo
import kotlin.Unit

/**
 * Forwards header info to [MiniAppsListingFragment.setHeader].
 */
private class HeaderSetter(
    private val fragment: MiniAppsListingFragment
) : (MiniAppHeaderInfo) -> Unit {

    override fun invoke(info: MiniAppHeaderInfo) {
        fragment.setHeader(info)
    }
}
