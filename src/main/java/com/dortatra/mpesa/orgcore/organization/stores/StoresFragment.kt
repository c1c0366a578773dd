/*
 * Shows an organization's stores in a searchable picker list and opens a store's details when one
 * is tapped. onViewCreated starts StoresViewModel and then observes three streams: the stores
 * list, the loading flag and the error state. Each list update refills the adapter, hides the
 * spinner and placeholder, restores the default placeholder look, then posts a deferred step that
 * decides which placeholder parts to show. The error observer switches the placeholder to a
 * failure image with a retry button, and every search-bar edit is passed to the view model.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.ui.picker.ContactPickerAdapter
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentStoresBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoresFragment : Fragment(R.layout.fragment_stores) {
    /**
     * Assigned only in setupViews, and onStoresListChanged reads it, so it must be set before the
     * first list update is handled.
     */
    private lateinit var adapter: ContactPickerAdapter

    private val viewModel: StoresViewModel by viewModel()
    private val binding: FragmentStoresBinding by viewBinding(FragmentStoresBinding::bind)

    companion object {
        fun newInstance(): StoresFragment {
            return StoresFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(AnalyticsScreen.Stores.List)
        viewModel.onInit()

        observe(viewModel.storesList, ::onStoresListChanged)
        observe(viewModel.showLoading, ::onLoadingStateChanged)
        // On an error, the shared placeholder is switched to its failure look.
        observe(viewModel.errorState, CommonErrorHandlingObserver(requireActivity(), {
            showErrorPlaceholder()
        }))

        setupViews()
    }

    private fun setupViews() {
        binding.searchStoresSearchBar.hint = getStringRes(R.string.organization_searchStores)
        // The search bar starts disabled and is enabled only in updatePlaceholders, on the
        // unfiltered path with a non-empty list.
        binding.searchStoresSearchBar.isEnabled = false

        binding.searchStoresSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // clearSearchText also passes through here: setting "" hides the delete button and
                // searches with an empty string.
                showDeleteTextButton(!editable.isNullOrEmpty())
                viewModel.searchStoresByInput(editable.toString())
            }
        })

        binding.searchBarDeleteButton.setOnClickListener { clearSearchText() }

        with(binding) {
            // The placeholder starts hidden but already holds the same image and title that
            // showDefaultPlaceholder sets later.
            placeholderContainer.visibility = View.GONE

            placeholderImage.setImageResource(R.drawable.ic_illustration_stores)
            placeholderTitle.text = getStringRes(R.string.organization_searchNoStoresTitle)
            placeholderSubtitle.text = getStringRes(R.string.organization_searchNoResultSubtitle)
            placeholderButton.setOnClickListener { onPlaceholderButtonClicked() }
        }

        adapter = ContactPickerAdapter(
            emptyList(),
            viewModel.country,
            false,
            ::onItemClicked)

        binding.storesList.adapter = adapter
    }

    private fun clearSearchText() {
        binding.searchStoresSearchBar.setText("")
    }

    /**
     * The error retry and the no-results refresh both use this button, so both end in the same
     * view model call.
     */
    private fun onPlaceholderButtonClicked() {
        binding.placeholderContainer.visibility = View.GONE

        viewModel.onPlaceholderButtonClicked()
    }

    private fun showDeleteTextButton(visible: Boolean) {
        val visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.searchBarDeleteButton.visibility = visibility
    }

    private fun onItemClicked(data: PickerItem) {
        // Headers, other item types and stores without a short code are ignored.
        val shortCode = (data as? PickerItem.StoreItem)?.store?.shortCode ?: return

        // If the fragment is not attached to an activity, the tap does nothing.
        activity?.let { fragmentActivity ->
            val intent = getKoinScope()
                .get<OrgActivityProvider>()
                .getChildStoreDetailsIntent(fragmentActivity, shortCode)

            startActivity(intent)
            fragmentActivity.overridePendingTransition(R.anim.anim_in_left, R.anim.no_anim)
        }
    }

    /**
     * The first value of the pair is passed on as filterStores, and the second is the list to
     * show. A null pair or a null list leaves the screen unchanged.
     */
    private fun onStoresListChanged(stores: Pair<Boolean, List<PickerItem.StoreItem>?>?) {
        L.v("onStoresListChanged=$stores | Fragment=$this")

        val (filterStores, storesListData) = stores ?: return
        val liveStoresList = storesListData ?: return

        // A null loading value counts as still loading. For example, an empty list with
        // showLoading null gives false, so neither the header nor the no-results layout is used.
        val showNoResultsPlaceholder = viewModel.showLoading.value == false && liveStoresList.isEmpty()
        adapter.setData(buildSections(liveStoresList, showNoResultsPlaceholder))

        with(binding) {
            storesList.scrollToPosition(0)
            placeholderContainer.visibility = View.GONE
            loadingSpinner.visibility = View.GONE
            storesList.isEnabled = liveStoresList.isNotEmpty()

            // Reset placeholders to default state, in case of an error message being shown
            showDefaultPlaceholder()

            // Runs after this update has been posted to the container's queue, wrapped with the
            // fragment lifecycle.
            placeholderContainer.post(LifecycleRunnable(lifecycle) {
                updatePlaceholders(filterStores, showNoResultsPlaceholder, liveStoresList)
            })
        }
    }

    private fun buildSections(
        liveStores: List<PickerItem.StoreItem>,
        showNoResultsPlaceholder: Boolean,
    ): MutableList<Section<PickerItem>> {
        // Read from StoresViewModel's companion, so it is shared rather than tied to this
        // fragment's view model.
        val originalStores = StoresViewModel.orgStoresList
        val result: MutableList<Section<PickerItem>> = mutableListOf()

        // && binds tighter than ||. With 5 original stores and 0 live stores while still loading,
        // the result is false and no header is shown. In the no-results case the header is shown
        // with the count "0".
        val showStoresHeader =
            showNoResultsPlaceholder || originalStores.isNotEmpty() && liveStores.isNotEmpty()
        if (showStoresHeader) {
            val storesHeaderItem =
                PickerItem.HeaderItem(getStringRes(R.string.organization_storesHeader, liveStores.size.toString()))
            val storesHeaderSection = Section<PickerItem>(
                content = listOf(storesHeaderItem)
            )

            result.add(storesHeaderSection)
        }

        // This section is added even when empty, so the adapter always gets at least one section.
        val storesSection = Section<PickerItem>(content = liveStores)
        result.add(storesSection)

        return result
    }

    private fun updatePlaceholders(
        filterStores: Boolean,
        showNoResultsPlaceholder: Boolean,
        liveStores: List<PickerItem.StoreItem>,
    ) {
        // Unfiltered and not a no-results case: only the search bar's enabled state changes.
        if (!filterStores && !showNoResultsPlaceholder) {
            // Leave an error placeholder in place
            if (viewModel.errorState.value != null) return

            binding.placeholderContainer.visibility = View.GONE
            binding.searchStoresSearchBar.isEnabled = liveStores.isNotEmpty()

            return
        }

        with(binding) {
            val isLiveStoresEmpty = liveStores.isEmpty()

            // Filtered and empty shows the container with its subtitle but no button. Unfiltered
            // and empty shows the container without a subtitle but with the refresh button. Any
            // non-empty list hides it.
            placeholderContainer.visibility =
                if (isLiveStoresEmpty) View.VISIBLE else View.GONE
            placeholderSubtitle.visibility =
                if (!filterStores && isLiveStoresEmpty) View.GONE else View.VISIBLE

            placeholderButton.visibility =
                if (filterStores && isLiveStoresEmpty) View.GONE else View.VISIBLE
        }
    }

    private fun onLoadingStateChanged(isLoading: Boolean?) {
        // Only true is handled here. The spinner is hidden later by a list update or by the error
        // placeholder.
        if (isLoading != true) return

        with(binding) {
            loadingSpinner.visibility = View.VISIBLE
            placeholderContainer.visibility = View.GONE
            storesList.isEnabled = true
        }
    }

    /**
     * Changes the image, title and button of the same views that showDefaultPlaceholder restores
     * on the next list update.
     */
    private fun showErrorPlaceholder() {
        with(binding) {
            loadingSpinner.visibility = View.GONE
            storesList.isEnabled = false

            placeholderImage.setImageResource(R.drawable.ic_illustration_store_failure)
            placeholderTitle.text = getStringRes(R.string.organization_storesErrorMessageTitle)
            placeholderSubtitle.visibility = View.GONE

            placeholderButton.setTextOrGone(getStringRes(R.string.organization_tryAgainButton))
            placeholderContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Undoes every change made by showErrorPlaceholder except the container's visibility, which
     * the caller and updatePlaceholders control.
     */
    private fun showDefaultPlaceholder() {
        with(binding) {
            placeholderImage.setImageResource(R.drawable.ic_illustration_stores)
            placeholderTitle.text = getStringRes(R.string.organization_searchNoStoresTitle)
            placeholderSubtitle.visibility = View.VISIBLE

            placeholderButton.setTextOrGone(getStringRes(R.string.noResults_action_refresh))
        }
    }
}
