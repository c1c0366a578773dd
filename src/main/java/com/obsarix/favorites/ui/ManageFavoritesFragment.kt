/*
 * Builds the favourites management screen, with one category page per configured favourites tab
 * shown in a pager and tab titles taken from the configuration. The back button's icon depends on
 * the modal flag in the arguments. The tab bar's layout depends on how many tabs are configured.
 */
package com.obsarix.favorites.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.obsarix.commons.getStringRes
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.GenericViewPagerAdapter
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentManageFavoritesBinding
import org.koin.android.ext.android.getKoinScope

class ManageFavoritesFragment : Fragment(R.layout.fragment_manage_favorites) {

    private val binding by viewBinding(FragmentManageFavoritesBinding::bind)
    private val configRepository by lazy { getKoinScope().get<ConfigurationRepository>() }
    /**
     * Defaults to false when the fragment has no arguments, for example when it was not created
     * through newInstance.
     */
    private val showAsModal by lazy { arguments?.getBoolean(SHOW_AS_MODAL) ?: false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            backButton.apply {
                setImageResource(if (showAsModal) R.drawable.ic_icon_close else R.drawable.ic_icon_back)
                // The same back handler runs in both modes; only the icon differs.
                setSingleClickListener { activity?.onBackPressed() }
            }

            // Fragments and titles are mapped from the same list, so page index i matches title i.
            val fragments = configRepository.favoritesTabs.map {
                ManageFavoriteCategoryFragment.newInstance(it.transactionType, it.searchHint)
            }

            val titles = configRepository.favoritesTabs.map { this@ManageFavoritesFragment.getStringRes(it.title) }

            val adapter = GenericViewPagerAdapter(
                fragmentManager = childFragmentManager,
                pageFragments = fragments,
                titles = titles,
            )

            categoriesPager.adapter = adapter

            val manageFavoritesSize = configRepository.favoritesTabs.size

            with(tabLayout) {
                // With four or more tabs they scroll and are centered; with three or fewer the
                // layout's own mode is kept.
                if (manageFavoritesSize > 3) {
                    tabMode = TabLayout.MODE_SCROLLABLE
                    tabGravity = TabLayout.GRAVITY_CENTER
                }

                // A single tab, or none, hides the tab bar and its spacer instead of linking the
                // bar to the pager.
                if (manageFavoritesSize > 1) {
                    tabLayout.setupWithViewPager(categoriesPager)
                } else {
                    visibility = View.GONE
                    spaceView.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        fun newInstance(showAsModal: Boolean = false) = ManageFavoritesFragment().setArguments {
            putBoolean(SHOW_AS_MODAL, showAsModal)
        }

        private const val SHOW_AS_MODAL = "SHOW_AS_MODAL"
    }
}
