/*
 * Shows a searchable list of popular businesses and hands the chosen one to the host screen. Its
 * settings come in through the arguments bundle set by newInstance, and part of them is passed to
 * a Koin-built view model. In onViewCreated the host's container is looked up first, then two
 * adapters are wired to two observed lists. Typing switches which list is visible and tells the
 * view model to search or clear its filter. Clicks and back presses are forwarded to the
 * container, so that lookup must succeed before either can happen.
 */
package com.obsarix.transactions.ui.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.contacts.Contact
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentContactPickerBinding
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactPickerPopularBusinessFragment : Fragment(R.layout.fragment_contact_picker), IFragmentBackPressHandler {

    /**
     * Everything the screen needs is carried in the bundle as one Parcelable. Progress defaults to
     * 20, and a null progress hides the bar.
     */
    @Parcelize
    data class PopularBusinessParameters(
        val progress: Int? = 20,
        @DrawableRes val backIcon: Int = R.drawable.ic_icon_back,
        @StringRes val searchHint: Int = R.string.common_searchHint_placeholder,
        val actions: ArrayList<QuickAction>? = null,
        val searchAction: QuickAction? = null,
        val searchEmptyData: ContactData.SearchEmptyData,
        val analyticsScreen: AnalyticsScreen,
        val category : PopularBusinessesData.Category? = null,
        val group : PopularBusinessesData.Group? = null,
        val filteredBusinesses: List<PopularBusinessesData.Business>? = null
    ) : Parcelable

    private val binding: FragmentContactPickerBinding by viewBinding(FragmentContactPickerBinding::bind)

    private lateinit var adapter: ContactPickerAdapter

    private lateinit var filteredAdapter: ContactPickerAdapter

    /**
     * Read on first use. The `!!` throws if the fragment was created without newInstance, because
     * then the arguments bundle or its key is missing.
     */
    private val parameters: PopularBusinessParameters by lazy {
        arguments?.getParcelable(KEY_PARAMETERS)!!
    }

    /**
     * These four values are given to Koin by position, so this order is the order the view model
     * definition receives them in.
     */
    private val viewModel: ContactPickerPopularBusinessViewModel by viewModel {
        parametersOf(
            parameters.category,
            parameters.group,
            parameters.searchEmptyData,
            parameters.filteredBusinesses
        )
    }

    companion object {

        private const val KEY_PARAMETERS = "popular_business_parameters"

        /**
         * This is the only place in this class that stores the parameters under KEY_PARAMETERS.
         */
        fun newInstance(
            popularBusinessParameters: PopularBusinessParameters
        ): ContactPickerPopularBusinessFragment {

            val fragment = ContactPickerPopularBusinessFragment()
            val args = Bundle()
            args.putParcelable(KEY_PARAMETERS, popularBusinessParameters)
            fragment.arguments = args
            return fragment
        }
    }

    interface ContactPickerPopularBusinessContainer {

        val analyticsFeature: String

        fun onPopularBusinessClicked(contact: Contact)

        fun onContactPickerPopularBusinessBackClick()
    }

    /**
     * Assigned in onViewCreated. onBackClick and onPopularBusinessClicked read it, so reaching
     * either of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var container: ContactPickerPopularBusinessContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyScreenAnalytics(parameters.analyticsScreen)

        requireActivity().let {
            // Fetches the activity-scoped view model kept under this key. It must be both
            // navigable and a container, otherwise setup stops with a RuntimeException.
            val viewModel = ViewModelProvider(it).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
            if (viewModel is NavigableViewModel && viewModel is ContactPickerPopularBusinessContainer) {
                container = viewModel
            } else {
                throw RuntimeException("This fragment must be contained in a activity that implements ContactPickerPopularBusinessContainer")
            }
        }

        setupBackButton()

        // With the default of 20, the bar shows a progress of 20. With null it is hidden instead.
        binding.progressBar.let { progressBar ->
            parameters.progress?.let {
                progressBar.progress = it
                progressBar.visibility = View.VISIBLE
            } ?: run {
                progressBar.visibility = View.GONE
            }
        }

        binding.contactPickerSearch.setListener(object : SearchView.Listener {

            // Drops focus and hides the keyboard, then returns whatever the listener's default
            // returns.
            override fun onSearchActionClicked(text: String): Boolean {
                binding.contactPickerSearch.clearFocus()
                AndroidUtils.hideKeyboard(context, binding.contactPickerSearch)

                return super.onSearchActionClicked(text)
            }

            // Runs on every change, so clearing the field to empty also switches the lists back.
            override fun onTextChanged(text: String) {
                searchContact(text)
            }
        })

        // Both adapters share the same click handler. This one is fed only by filteredContacts,
        // and the main one only by availableItems.
        filteredAdapter = ContactPickerAdapter(
            headers = emptyList(),
            country = viewModel.getCountry(),
            onItemClick = ::onPopularBusinessClicked
        )
        binding.filteredContactPickerList.adapter = filteredAdapter

        nonNullObserve(viewModel.filteredContacts) { data ->
            filteredAdapter.setData(data)
        }

        adapter = ContactPickerAdapter(
            headers = emptyList(),
            country = viewModel.getCountry(),
            onItemClick = ::onPopularBusinessClicked
        )
        binding.contactPickerList.adapter = adapter

        nonNullObserve(viewModel.availableItems) { data ->
            adapter.setData(data)
        }

        // The title and hint both arrive as resource-id strings, which are resolved below.
        nonNullObserve(viewModel.onTitle, ::setTitle)
        nonNullObserve(viewModel.onSearchHint, ::setSearchHint)
    }

    private fun setupBackButton() {
        binding.backButton.run {
            setImageResource(parameters.backIcon)
            setOnClickListener { onBackClick() }
        }
    }

    /**
     * The analytics event is sent only while a context is attached. The container's back callback
     * runs either way.
     */
    private fun onBackClick() {
        context?.let {
            sendAnalyticEvent(
                context =  it,
                AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Contact Picker Popular Business",
                    "Back"
                )
            )
        }
        container.onContactPickerPopularBusinessBackClick()
    }

    /**
     * Empty text shows the full list and clears the filter. Any other text, such as "a", hides the
     * full list, shows the filtered one and starts a search for "a".
     */
    private fun searchContact(text: String) {

        if (text.isEmpty()) {
            binding.contactPickerList.visibility = View.VISIBLE
            binding.filteredContactPickerList.visibility = View.GONE

            viewModel.clearFilteredPopularBusinesses()
        } else {
            binding.contactPickerList.visibility = View.GONE
            binding.filteredContactPickerList.visibility = View.VISIBLE

            viewModel.searchPopularBusinessesByInput(text)
        }
    }

    /**
     * Sends the close event when a context is attached and always returns false.
     */
    override fun onFragmentBackPressed(): Boolean {
        context?.let {
            sendAnalyticEvent(
                context =  it,
                AnalyticsEvent.ButtonClickEvent(
                    parameters.analyticsScreen.featureName,
                    parameters.analyticsScreen.screenName,
                    "Close"
                )
            )
        }
        return false
    }

    /**
     * Only ContactItem entries reach the container. Clicks on other item kinds are only logged.
     */
    private fun onPopularBusinessClicked(item: PickerItem) {
        L.d("onPopularBusinessClicked $item")

        if (item is PickerItem.ContactItem) {
            container.onPopularBusinessClicked(item.contact)
        }
    }

    /**
     * The string is wrapped as a TextResource and resolved to text.
     */
    private fun setTitle(resourceId: String) {
        binding.headerBarTitle.text = getStringRes(TextResource(resourceId))
    }

    private fun setSearchHint(resourceId: String) {
        // The hint resource from the parameters is formatted with the resolved id as its single
        // argument.
        binding.contactPickerSearch.setSearchHint(getStringRes(TextResource(parameters.searchHint, arrayOf(TextResource(resourceId)))))
    }
}
