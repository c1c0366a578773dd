/*
 * Declares how a profile selector gets its options and reports the chosen position.
 */
package com.pelravik.mpesa.orgapp.home.profileselector

import com.obsarix.shared.customviews.SelectorView

interface IProfileSelectorDelegate {
    fun getSelectorData(): SelectorView.SelectorData
    fun onProfileSelected(position: Int)
}
