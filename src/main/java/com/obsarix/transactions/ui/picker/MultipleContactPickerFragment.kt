/*
 * Lets the user pick several contacts from a list with search, while the actual selection is owned
 * by an activity-scoped container view model. A fragment-scoped MultipleContactPickerViewModel
 * loads the contacts and produces a full list and a search-result list, shown by two adapters
 * whose views swap visibility as the search text changes. Taps on rows, selected chips, quick
 * actions and payment groups go to the container. The container's selectedEntries then flows back
 * into onSelectedEntries, which refreshes row checkmarks, the selected strip, the counter, the
 * progress bar and the continue button. Contacts are reloaded on every resume with the current
 * permission state, and the active search is applied again afterwards.
 */
package com.obsarix.transactions.ui.picker

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obsarix.commons.getStringRes
import com.obsarix.contacts.Contact
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.safeShow
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.picker.model.ContactLoadingState
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleContactPickerBinding
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.commons.model.TransactionType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MultipleContactPickerFragment :
    Fragment(R.layout.fragment_multiple_contact_picker), IFragmentBackPressHandler {

    companion object {
        const val SELECTED_CONTACTS_LIMIT = 5
        /**
         * The argument key must match the one read in requireContactData, or that lookup throws on
         * first access.
         */
        fun newInstance(contactData: ContactData): MultipleContactPickerFragment =
            MultipleContactPickerFragment().setArguments {
                putParcelable("contact_data", contactData)
            } as MultipleContactPickerFragment
    }

    /**
     * Contract the host's "NAVIGABLE_VIEW_MODEL" view model must fulfil; the fragment only sends
     * events here and reads selection state back through the LiveData members.
     */
    interface MultipleContactPickerFragmentContainer {
        fun onPaymentGroupClicked(paymentGroupData: PaymentGroupData) {}

        /**
         * Each emission is the full current selection and drives onSelectedEntries.
         */
        val selectedEntries: LiveData<List<MultiplePickerItem>>

        /**
         * Values are passed unchanged to the picker view model.
         */
        val showWarnedContacts: LiveData<List<String>>
        /**
         * Kept in the activity-scoped container so the automatic permission prompt in
         * onViewCreated is not repeated when this fragment is recreated.
         */
        var hasRequestedContactPermissions: Boolean

        /**
         * preFill carries the search text when the action comes from a search row; plain quick
         * actions pass null.
         */
        fun onActionClicked(id: Int, preFill: String? = null)

        fun onRemovePaymentGroup(group: PaymentGroupData) {}

        fun onContactPickerContinueClick()

        fun onContactPickerBackClick()

        /**
         * The fragment never edits its own selection; it asks the container to toggle and waits
         * for the new list on selectedEntries.
         */
        fun toggleContact(newContact: Contact)
    }

    /**
     * First assigned in onSelectedEntries; updateProgress checks isInitialized because setupViews
     * calls it before any selection has arrived.
     */
    private lateinit var selectedContacts: List<Contact>

    private val requireContactData: ContactData by lazy {
        // The non-null assertion throws if the fragment was created without the "contact_data"
        // argument, e.g. without newInstance.
        requireArguments().getParcelable<ContactData>("contact_data")!!
    }

    // The container is the activity scoped view model registered under "NAVIGABLE_VIEW_MODEL"
    private val navigableViewModel: MultipleContactPickerFragmentContainer by lazy {
        val viewModel = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        // Fails fast with a RuntimeException when the host registered a view model that does not
        // implement the container interface.
        if (viewModel !is MultipleContactPickerFragmentContainer) {
            throw RuntimeException("This fragment must be contained in a activity that implements MultipleContactPickerFragmentContainer")
        }
        viewModel
    }

    private val contactPickerViewModel: MultipleContactPickerViewModel by viewModel {
        // A null transactionType falls back to SEND_MONEY_TO_MANY; the whole ContactData is also
        // passed so the view model sees the same configuration.
        parametersOf(
            requireContactData.transactionType ?: TransactionType.SEND_MONEY_TO_MANY,
            requireContactData
        )
    }

    private val configurationRepository: ConfigurationRepository by inject()

    /**
     * Built during fragment construction, so reading countryCode here resolves the lazily injected
     * repository at that point, not in onViewCreated. Only this adapter gets the revealed-action
     * callback, so payment groups can be swiped for removal in the full list but not in search
     * results.
     */
    private val contactsAdapter: ContactPickerAdapter = ContactPickerAdapter(
        emptyList(),
        configurationRepository.countryCode,
        true,
        ::onItemClicked,
        ::onRevealedActionClick
    )

    // display contacts that get searched out.
    private val filteredContactsAdapter: ContactPickerAdapter = ContactPickerAdapter(
        emptyList(),
        configurationRepository.countryCode,
        true,
        ::onItemClicked
    )

    /**
     * Tapping a selected chip goes through the same toggle path as a list row, which also clears
     * any search.
     */
    private val selectedContactsAdapter: SelectedContactsAdapter = SelectedContactsAdapter { contact ->
        onContactClick(contact)
    }

    private val binding: FragmentMultipleContactPickerBinding by viewBinding(FragmentMultipleContactPickerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(analyticsScreen)

        // Observed before setupViews so the loading animation reflects the state from the start.
        nonNullObserve(contactPickerViewModel.contactLoading, ::onContactsLoading)
        setupViews()
        // The automatic prompt runs only on a fresh creation (not after a configuration change)
        // and only if the container has not already asked once.
        if (savedInstanceState == null &&
            !navigableViewModel.hasRequestedContactPermissions
        ) {
            // The result is GRANTED only when both read and write contacts are granted.
            val hasReadContactPermission =
                requireActivity().checkSelfPermissions(
                    READ_CONTACTS,
                    WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED

            if (!hasReadContactPermission) {
                // The result is not handled by a callback here; closing the system dialog resumes
                // the fragment, and onResume checks permission again and reloads.
                requestPermissions(
                    arrayOf(READ_CONTACTS, WRITE_CONTACTS),
                    1
                )
                navigableViewModel.hasRequestedContactPermissions = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val hasReadContactPermission =
            requireActivity().checkSelfPermissions(
                READ_CONTACTS,
                WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        // The completion callback applies the current search text again, so search results are
        // rebuilt against the freshly loaded contacts, e.g. after returning from the settings
        // screen.
        contactPickerViewModel.loadContacts(hasReadContactPermission, requireContext().contentResolver) {
            searchContact(binding.contactPickerSearch.text)
        }
    }

    /**
     * Returning true consumes the press: with search text, the first back press only clears the
     * search, and a later press falls through to normal back handling.
     */
    override fun onFragmentBackPressed(): Boolean =
        if (binding.contactPickerSearch.text.isNotEmpty()) {
            binding.contactPickerSearch.clearText()
            true
        } else {
            requireContext().sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Back")
            )
            false
        }

    private fun setupViews() {
        binding.apply {
            backButton.setSingleClickListener {
                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Back")
                )
                navigableViewModel.onContactPickerBackClick()
            }
            backButton.setImageResource(requireContactData.backIcon)
            continueButton.setSingleClickListener {
                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Continue")
                )
                navigableViewModel.onContactPickerContinueClick()
            }

            requireContactData.title?.let { headerBarTitle.text = getStringRes(it) }
            progressBar.isVisible = requireContactData.showProgressBar
            // No selection exists yet, so this animates to the configured start progress.
            updateProgress()

            contactPickerSearch.apply {
                requireContactData.searchHint?.let { setSearchHint(getStringRes(it)) }

                setListener(object : SearchView.Listener {
                    override fun onTextChanged(text: String) {
                        searchContact(text)
                    }
                })
            }
            selectedSectionTitle.setTextOrGone(requireContactData.selectedSectionText)
            contactPickerList.adapter = contactsAdapter

            filteredContactPickerList.adapter = filteredContactsAdapter

            selectedContactsList.adapter = selectedContactsAdapter
        }

        // Both list adapters are fed only by the picker view model; selection marks are layered on
        // later by updateSelection.
        observe(contactPickerViewModel.availableItems) { contactsAdapter.setData(it) }
        observe(contactPickerViewModel.filteredItems) { filteredContactsAdapter.setData(it) }
        observe(navigableViewModel.selectedEntries) { onSelectedEntries(it) }
        nonNullObserve(navigableViewModel.showWarnedContacts, ::onShowWarnedContacts)
    }

    private fun searchContact(text: String) {
        // On empty text the full list is shown at once, while hiding the filtered list is posted
        // to the view's message queue through a lifecycle-bound runnable.
        if (text.isEmpty()) {
            contactPickerViewModel.clearFilteredContacts()
            binding.contactPickerList.visibility = View.VISIBLE
            binding.filteredContactPickerList.post(
                LifecycleRunnable(lifecycle) {
                    binding.filteredContactPickerList.visibility = View.GONE
                }
            )
            return
        }
        binding.contactPickerList.visibility = View.GONE
        binding.filteredContactPickerList.visibility = View.VISIBLE
        // Search checks only READ_CONTACTS, unlike loading, which requires both read and write.
        val hasReadContactPermission =
            requireActivity().checkSelfPermissions(READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        contactPickerViewModel.searchContactsByInput(text, hasReadContactPermission)
    }

    /**
     * The when is the function's value, so every ContactLoadingState must be listed; a new state
     * will not compile until it is placed in one branch.
     */
    private fun onContactsLoading(contactLoadingState: ContactLoadingState) = when (contactLoadingState) {
        // As in ContactPickerFragment: the animation runs while loading or shown, and stops otherwise.
        ContactLoadingState.LOADING, ContactLoadingState.SHOWN -> binding.contactListAnimation.playAnimation()
        ContactLoadingState.LOADED, ContactLoadingState.SEARCHING_LOCAL_CONTACTS, ContactLoadingState.SUCCESS,
        ContactLoadingState.HIDDEN -> {
            // Resetting progress before cancelling leaves the animation on its first frame instead
            // of frozen mid-loop.
            binding.contactListAnimation.progress = 0f
            binding.contactListAnimation.cancelAnimation()
        }
    }

    private fun onSelectedEntries(list: List<MultiplePickerItem>) {
        L.v("selectedEntries updated to $list")
        selectedContacts = list.map { it.contact }

        // Refresh the selection state of the visible rows plus a small margin around them
        val contactsLayoutManager = binding.contactPickerList.layoutManager as? LinearLayoutManager
        // Refreshes the visible rows plus five on each side, e.g. visible 12..20 gives 7..25, and
        // visible 3..9 gives 0..14 after the clamp. Without a LinearLayoutManager the range is
        // 0..10; for an empty list the finders return -1, giving 0..4.
        val contactsFirst = (contactsLayoutManager?.findFirstVisibleItemPosition()?.minus(5) ?: 0).coerceAtLeast(0)
        val contactsLast = contactsLayoutManager?.findLastVisibleItemPosition()?.plus(5) ?: 10
        contactsAdapter.updateSelection(selectedContacts, contactsFirst, contactsLast)

        val filteredLayoutManager = binding.filteredContactPickerList.layoutManager as? LinearLayoutManager
        // The filtered list uses the visible range without a margin, defaulting to 0..5 when no
        // LinearLayoutManager is set.
        val filteredFirst = filteredLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val filteredLast = filteredLayoutManager?.findLastVisibleItemPosition() ?: 5
        filteredContactsAdapter.updateSelection(selectedContacts, filteredFirst, filteredLast)

        selectedContactsAdapter.setData(selectedContacts)
        updateSelectedContainerVisibility()
        updateSelectedCounter(selectedContacts.size)
        // The selected strip is scrolled back to its start on every update.
        binding.selectedContactsList.scrollToPosition(0)
        updateProgress()
        // Continue is possible only with at least one selected contact.
        binding.continueButton.isEnabled = selectedContacts.isNotEmpty()
    }

    private fun onShowWarnedContacts(list: List<String>) {
        contactPickerViewModel.onShowWarnedContacts(list)
    }

    private fun updateSelectedCounter(count: Int) {
        if (requireContactData.showSelectedCounter) {
            binding.selectedContactsCounter.apply {
                isVisible = true
                // Shows the count against the configured limit, e.g. three picked with
                // maxSelectedLimit 5 gives "3 / 5".
                text = "$count / ${requireContactData.maxSelectedLimit}"
            }
        } else {
            binding.selectedContactsCounter.isVisible = false
        }
    }

    private fun updateSelectedContainerVisibility() {
        // When neither a counter nor a section title is configured, the container's visibility is
        // left as the layout defines it.
        if (requireContactData.showSelectedCounter || requireContactData.selectedSectionText.isNotNull()) {
            binding.selectedContactsTopContainer.isVisible = selectedContacts.isNotEmpty()
        }
    }

    private fun updateProgress() {
        val progressBar = binding.progressBar
        // endProgress applies once at least one contact is selected; otherwise the starting
        // progress value applies.
        val progress = if (::selectedContacts.isInitialized && selectedContacts.isNotEmpty()) {
            requireContactData.endProgress
        } else {
            requireContactData.progress
        }
        // A null progress value skips the animation and leaves the bar where it is.
        progress?.let { progressBar.animateTo(it) }
    }

    private fun onItemClicked(pickerItem: PickerItem) {
        L.d("onItemClickListener $pickerItem")
        // Item types not listed fall into the empty else branch and do nothing on tap.
        when (pickerItem) {
            is PickerItem.ContactItem -> onContactClick(pickerItem.contact)
            is PickerItem.Action -> onActionClicked(pickerItem.action)
            is PickerItem.SearchAction -> onContactHeadingClicked(pickerItem.action, pickerItem.text)
            is PickerItem.Permissions -> requestContactPermission()
            is PickerItem.SwipeableItem.PaymentGroupItem -> {
                onPaymentGroupClicked(pickerItem.group)
            }
            else -> {}
        }
    }

    private fun onPaymentGroupClicked(group: PaymentGroupData) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Payment Group Edit Amount")
        )
        val contactPickerSearch = binding.contactPickerSearch
        // Clearing the search first brings back the full list before the container takes over.
        if (contactPickerSearch.text.isNotEmpty()) {
            contactPickerSearch.clearText()
        }
        navigableViewModel.onPaymentGroupClicked(group)
    }

    private fun onRevealedActionClick(pickerItem: PickerItem) {
        // Only payment group rows have a revealed action; any other item is ignored.
        if (pickerItem !is PickerItem.SwipeableItem.PaymentGroupItem) return
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Remove payment group")
        )
        // The group is removed only from the positive button; the negative button only records
        // analytics.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).apply {
            setTitle(getStringRes(R.string.multipleSend_contactPicker_paymentGroupDialogTitle))
            setMessage(getStringRes(R.string.multipleSend_contactPicker_paymentGroupDialogBody))
            setPositiveButton(
                getStringRes(R.string.multipleSend_contactPicker_paymentGroupDialogPositiveButton)
            ) { _, _ ->
                navigableViewModel.onRemovePaymentGroup(pickerItem.group)
                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Accept remove payment group")
                )
            }
            setNegativeButton(
                getStringRes(R.string.multipleSend_contactPicker_paymentGroupDialogNegativeButton)
            ) { _, _ ->
                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Cancel remove payment group")
                )
            }
            create().apply {
                // Swiped rows are closed as soon as the dialog shows, so the row is reset
                // whichever button is pressed.
                setOnShowListener {
                    contactsAdapter.clearSwiped()
                }
                safeShow()
            }
        }
    }

    private fun requestContactPermission() {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Grant Permission")
        )
        // When this returns false, the system dialog may not appear any more, so the app's
        // permission settings screen is opened instead.
        if (shouldShowRequestPermissionRationale(READ_CONTACTS)) {
            requestPermissions(
                arrayOf(READ_CONTACTS, WRITE_CONTACTS),
                1
            )
        } else {
            IntentUtils.startPermissionSettingsScreen(requireContext())
        }
        // Set on both paths so onViewCreated will not prompt again automatically.
        navigableViewModel.hasRequestedContactPermissions = true
    }

    private fun onContactClick(contact: Contact) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Contact")
        )
        // Clearing the search after a pick returns the user to the full list for the next choice.
        if (binding.contactPickerSearch.text.isNotEmpty()){
            binding.contactPickerSearch.clearText()
        }
        navigableViewModel.toggleContact(contact)
    }

    private fun onActionClicked(action: QuickAction) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(
                analyticsScreen,
                "Action ${getStringRes(action.title)}"
            )
        )
        // Plain quick actions send no pre-fill text.
        navigableViewModel.onActionClicked(action.id)
    }

    private fun onContactHeadingClicked(action: QuickAction, text: String) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(
                analyticsScreen,
                "Search Action ${getStringRes(action.title)}"
            )
        )
        // The row's text was captured in the item before clearing, so it is still passed to the
        // container as preFill.
        binding.contactPickerSearch.clearText()
        navigableViewModel.onActionClicked(action.id, text)
    }

    /**
     * Read from ContactData on each access, so every analytics event uses the screen the caller
     * configured.
     */
    private val analyticsScreen get() = requireContactData.screen
}
