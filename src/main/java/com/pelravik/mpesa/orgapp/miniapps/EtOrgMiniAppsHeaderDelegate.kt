/*
 * Builds the mini-apps tab header, showing a profile selector when profile options exist and the
 * default header otherwise. Selector data and selection handling are delegated to a
 * ProfileSelectorDelegate created with the MINI_APPS_TAB initiation type.
 */
package com.pelravik.mpesa.orgapp.miniapps

import com.obsarix.commons.TextResource
import com.obsarix.miniapps.MiniAppHeaderDelegate
import com.obsarix.miniapps.MiniAppHeaderInfo
import com.obsarix.shared.customviews.SelectorView
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.home.profileselector.IProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.home.profileselector.ProfileSelectorDelegate

class EtOrgMiniAppsHeaderDelegate : MiniAppHeaderDelegate(), IProfileSelectorDelegate {
    private val profileSelectorDelegate = ProfileSelectorDelegate(
        initiationType = InitiationType.MINI_APPS_TAB
    )

    override fun getHeaderInfo(
        iconRes: Int?,
        title: TextResource
    ): MiniAppHeaderInfo {
        // The header is rebuilt from the delegate's current selector data on each call. When
        // options exist, iconRes and title are ignored.
        return when (val selectorData = getSelectorData()){
            is SelectorView.SelectorData.SelectorInfo -> MiniAppHeaderInfo.ProfileSelectorHeader(selectorData.optionsList)
            SelectorView.SelectorData.NotAvailable -> super.getHeaderInfo(iconRes, title)
        }
    }

    /**
     * A click and a selection lead to the same delegate call, so both handle a position the same
     * way.
     */
    override fun onProfileClicked(position: Int) {
        onProfileSelected(position)
    }

    override fun onProfileSelected(position: Int) {
        profileSelectorDelegate.onProfileSelected(position)
    }

    override fun getSelectorData(): SelectorView.SelectorData = profileSelectorDelegate.getSelectorData()
}
