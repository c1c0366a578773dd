/*
 * Builds a contact picker screen from the ContactData passed in the fragment arguments. A main
 * list and an optional search-results list are each backed by a ContactPickerAdapter and fed by
 * the view model's observable data. The search box sends every text change to searchContact, which
 * either resets the screen or asks the view model to filter. The filter-chip row is shared with
 * the main adapter through filterChipsView, so setupFilters must run before setupContactList for
 * the chips to appear.
 */
package com.obsarix.transactions.ui.picker

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.nonNullObserve
import com.ixvoza.mpesa.sharedui.databinding.ViewChipsGroupBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Contact picker screen: builds the contact list and its filtered
 * list, wires the search box and filter chips, and applies search input.
 */
class ContactPickerFragment : Fragment(), IFragmentBackPressHandler {

    private var filterChipsView: View? = null
    private var recyclerView: RecyclerView? = null
    private val viewModel: ContactPickerViewModel by viewModels()
    /**
     * Read lazily on first use. Because of the non-null assertion, the fragment must carry a
     * ContactData under CONTACT_DATA_KEY, or that first access throws.
     */
    private val contactData by lazy { arguments?.getParcelable<ContactData>(IntentConstants.CONTACT_DATA_KEY)!! }
    private lateinit var contactPickerAdapter: ContactPickerAdapter
    /**
     * Assigned only in setupSearch when showSearch is true. Reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filteredAdapter: ContactPickerAdapter

    private fun setupContactList() {
        // listOfNotNull drops views that have not been set yet. The chip row is included only if
        // filterChipsView was assigned before this call.
        val sections = listOfNotNull(filterChipsView, recyclerView)

        contactPickerAdapter = ContactPickerAdapter(
            sections = sections,
            country = viewModel.country,
            onRemoveClick = ::removeContact,
            onInfoClick = ::showMoreInfo
        )

        binding.contactPickerList.adapter = contactPickerAdapter

        viewModel.availableItems.observe(viewLifecycleOwner) { contactPickerAdapter.setData(it) }

        binding.contactPickerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll clears the swiped row, so a revealed action does not stay open while
                // the list moves.
                contactPickerAdapter.clearSwiped()
            }
        })
    }

    private fun setupSearch() {
        if (contactData.showSearch) {
            binding.contactPickerSearch.run {
                setSearchHint(contactData.searchHint?.getValue(requireContext()))
                listener = object : SearchView.Listener {
                    override fun onTextChanged(text: String) = searchContact(text)
                    override fun onSearchActionClicked(text: String) = with(binding.contactPickerSearch) {
                        clearFocus()
                        AndroidUtils.hideKeyboard(this@ContactPickerFragment.context, this)
                        super.onSearchActionClicked(text)
                    }
                }
            }

            // Search-result rows pass addContact as their remove callback, while the main list
            // uses removeContact.
            filteredAdapter = ContactPickerAdapter(emptyList(), viewModel.country, onRemoveClick = ::addContact)
            binding.filteredContactPickerList.adapter = filteredAdapter
            nonNullObserve(viewModel.filteredContacts) {
                filteredAdapter.setData(it)
            }

            binding.contactPickerSearch.visibility = View.VISIBLE
        } else {
            binding.contactPickerSearch.visibility = View.GONE
        }
    }

    private fun setupFilters() {
        if (contactData.showFilters) {
            val filterChipsBinding = ViewChipsGroupBinding.inflate(layoutInflater)
            val chipGroup = filterChipsBinding.chipGroup
            viewModel.popularBillCategories
                .onEach { categories -> categories.forEach { addFilterChip(chipGroup, it) } }
                .launchIn(lifecycleScope)

            filterChipsView = filterChipsBinding.horizontalScrollView
        }
    }

    private fun searchContact(query: String) {
        // An empty query shows the full list again, hides the results list and clears the filtered
        // contacts held by the view model.
        if (query.isEmpty()) {
            binding.contactPickerList.visibility = View.VISIBLE
            binding.filteredContactPickerList.visibility = View.GONE
            viewModel.clearFilteredContacts()
        } else {
            // The READ_CONTACTS check becomes a boolean that is passed with the query, so the view
            // model is told whether device contacts may be used.
            val canSubscribe = requireActivity().checkSelfPermissions(Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
            viewModel.searchContactsByInput(query, canSubscribe)
        }
    }

}
