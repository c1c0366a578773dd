/*
 * Drives a picker screen: it reports button clicks as analytics events, starts or stops a loading
 * animation, and swaps between a full list and a filtered list depending on whether any sections
 * are present. All view access goes through the binding, and the lateinit adapters must be set
 * before updateSections runs.
 */
package com.obsarix.transactions.ui.picker

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.favorites.ui.FavoritesAdapter
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ui.picker.model.ContactLoadingState
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.databinding.FragmentContactPickerBinding

class ContactPickerFragment : Fragment(), IFragmentBackPressHandler {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * updateSections depends on it being set first.
     */
    private lateinit var sectionAdapter: ContactPickerAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var favoritesAdapter: FavoritesAdapter
    private lateinit var contactsAdapter: ContactPickerAdapter

    /**
     * The delegate builds the binding with FragmentContactPickerBinding::bind, so it is meant to
     * be read only while the fragment's view exists.
     */
    private val binding: FragmentContactPickerBinding by FragmentViewBindingDelegate(
        this,
        FragmentContactPickerBinding::bind
    )

    /**
     * buttonName is passed through unchanged; the feature and screen names come from
     * contactData.screen.
     */
    private fun onPickerClick(buttonName: String) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                contactData.screen.featureName,
                contactData.screen.screenName,
                buttonName
            )
        )
    }

    private fun applyLoadingState(state: ContactLoadingState) {
        when (state) {
            // Progress is set to 0 and then playback is cancelled, so the animation stops at its
            // start position.
            ContactLoadingState.HIDDEN -> binding.contactListAnimation.setProgress(0f)
                .also { binding.contactListAnimation.cancelAnimation() }
            ContactLoadingState.SHOWN -> binding.contactListAnimation.playAnimation()
        }
    }

    private fun updateSections(sections: List<Section<PickerItem>>) {
        // The adapter receives the new data before the visibility changes, so the filtered list
        // already holds the sections when it is shown.
        sectionAdapter.setData(sections)
        // The full contact list is shown while there are no sections, the filtered list otherwise.
        binding.contactPickerList.isVisible = sections.isEmpty()
        binding.filteredContactPickerList.isVisible = sections.isNotEmpty()
    }
}
