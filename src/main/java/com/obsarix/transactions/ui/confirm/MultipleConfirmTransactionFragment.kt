/*
 * Shows the confirmation step of a transfer to several receivers and passes the user's choices to
 * the flow's container. The arguments come from a parcelled ConfirmationData, and the container is
 * a view model scoped to the activity, fetched under a fixed key. Both are read lazily on first
 * use. In onViewCreated the container's selectedEntries is handed to the view model, whose entries
 * fill the adapter and whose continueEnabled drives the continue button. Every user action first
 * sends a button-click analytics event for the screen, then calls the matching container method.
 * The description typed in the list is written straight into the view model.
 */
package com.obsarix.transactions.ui.confirm

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.picker.model.MultipleTransactionItem
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleConfirmTransactionBinding
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf

/**
 * Confirmation step of a transfer to several receivers at once: a header with the totals (amount
 * and fee of the transfers that passed their check), one row per receiver, and an optional
 * description. The receivers come from the [MultipleConfirmTransactionFragmentContainer] of the
 * flow (the activity's navigable view model).
 */
class MultipleConfirmTransactionFragment : Fragment(R.layout.fragment_multiple_confirm_transaction),
    IFragmentBackPressHandler {

    /**
     * What the flow provides to the confirmation step.
     */
    interface MultipleConfirmTransactionFragmentContainer {
        /** The receivers with their amounts and the result of their pre-validation. */
        val selectedEntries: LiveData<List<MultiplePickerItem>>

        /** The user confirmed; [description] is the text entered, null when none. */
        fun onMultipleConfirmContinueClick(description: String?)

        /** The user left the step with the back button. */
        fun onMultipleConfirmBackClick()

        /** The edit action of the header: the user wants to change the receivers or amounts. */
        fun onMultipleConfirmEditClick()

        /** A receiver's row was tapped. */
        fun onMultipleConfirmEntryClick(entry: MultiplePickerItem)
    }

    /**
     * Arguments of the step.
     *
     * @param screen the analytics screen
     * @param actionTitle title (string resource) of the totals header
     * @param feeLabelText label (string resource) of the total fee
     * @param isDescriptionEnabled whether a description can be entered
     * @param title title (string resource) of the header bar
     * @param continueText text (string resource) of the continue button
     */
    @Parcelize
    data class ConfirmationData(
        val screen: AnalyticsScreen,
        @StringRes val actionTitle: Int,
        @StringRes val feeLabelText: Int = R.string.confirmTransaction_fee,
        val isDescriptionEnabled: Boolean = false,
        @StringRes val title: Int = R.string.confirmTransaction_confirm,
        @StringRes val continueText: Int = R.string.confirmTransaction_continue
    ) : Parcelable

    /**
     * Read on first access, which is the first analytics or view-model use; the !! throws when the
     * arguments hold nothing under CONFIRMATION_DATA_KEY.
     */
    private val confirmationData: ConfirmationData by lazy {
        requireArguments().getParcelable<ConfirmationData>(CONFIRMATION_DATA_KEY)!!
    }

    /**
     * A RuntimeException here means the activity's view model under the navigable key does not
     * implement the container interface.
     */
    private val container: MultipleConfirmTransactionFragmentContainer by lazy {
        containerOf()
            ?: throw RuntimeException("This fragment must be contained in a activity that implements MultipleConfirmTransactionFragmentContainer")
    }

    /**
     * Koin receives null as the first parameter and the confirmation data as the second, so
     * building the view model also reads the arguments.
     */
    private val viewModel: MultipleConfirmTransactionViewModel by stateViewModel {
        // The description typed before a restore is kept in the saved state of the view model.
        parametersOf(null, confirmationData)
    }

    private val binding by viewBinding { FragmentMultipleConfirmTransactionBinding.bind(it) }

    /**
     * Created with the fragment, before any view exists; its lambdas reach viewModel and the
     * container only when a row is tapped or text changes. The position passed with item clicks is
     * dropped.
     */
    private val adapter = MultipleConfirmTransactionAdapter(
        onHeaderClick = { onRetry() },
        onItemClick = { item, _ -> onEntryClick(item) },
        onDescriptionChanged = { viewModel.description = it }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(confirmationData.screen)

        binding.headerBarTitle.setText(confirmationData.title)
        binding.backButton.setOnClickListener { onViewAction(it) }
        binding.continueButton.setText(confirmationData.continueText)
        binding.continueButton.setOnClickListener { onViewClicked(it) }
        binding.confirmInfoList.layoutManager = LinearLayoutManager(requireContext())
        binding.confirmInfoList.adapter = adapter

        // The view model is given the container's LiveData as its source; the entries and
        // continueEnabled observed next come from the view model, not from the container directly.
        viewModel.setEntriesSource(container.selectedEntries)
        // entries is a list of Any; onItemsLoaded keeps only the MultipleTransactionItem rows.
        nonNullObserve(viewModel.entries) { onItemsLoaded(it) }
        nonNullObserve(viewModel.continueEnabled) { onToggle(it) }
    }

    /**
     * Returning true marks the system back press as handled here; where the flow goes next is
     * decided by onMultipleConfirmBackClick. It sends the same event and call as the header bar's
     * back button.
     */
    override fun onFragmentBackPressed(): Boolean {
        sendButtonEvent("Back")
        container.onMultipleConfirmBackClick()
        return true
    }

    /** The container of the flow: the activity's view model stored under the navigable key; null when it is none. */
    fun containerOf(): MultipleConfirmTransactionFragmentContainer? =
        ViewModelProvider(requireActivity())[NAVIGABLE_VIEW_MODEL_KEY, ViewModel::class.java]
            /**
             * The base ViewModel class is requested by key, and the safe cast gives null when the
             * stored model is not a container.
             */
            as? MultipleConfirmTransactionFragmentContainer

    /** The list of the step: the header, the receivers and the description. */
    fun onItemsLoaded(items: List<Any>) {
        // Elements of any other type are dropped before reaching the adapter, so a list of three
        // entries with one foreign object submits two rows.
        adapter.submitList(items.filterIsInstance<MultipleTransactionItem>())
    }

    /** Whether the continue button can be used. */
    fun onToggle(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    /** The back button of the header bar. */
    fun onViewAction(view: View) {
        onNavigateBack()
    }

    /** The continue button. */
    fun onViewClicked(view: View) {
        sendButtonEvent("Continue")
        // Null, empty or whitespace-only text reaches the container as null; any other text is
        // passed untrimmed, e.g. "  " gives null and " hi " stays " hi ".
        container.onMultipleConfirmContinueClick(viewModel.description?.takeIf { it.isNotBlank() })
    }

    /** Leaves the step. */
    fun onNavigateBack() {
        sendButtonEvent("Back")
        container.onMultipleConfirmBackClick()
    }

    /** The edit action of the totals header: back to the receivers and amounts. */
    fun onRetry() {
        // Reached through the adapter's header click.
        sendButtonEvent("Edit")
        container.onMultipleConfirmEditClick()
    }

    private fun onEntryClick(item: MultiplePickerItem) {
        sendButtonEvent("Entry")
        container.onMultipleConfirmEntryClick(item)
    }

    private fun sendButtonEvent(buttonName: String) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEventFromScreen(confirmationData.screen, buttonName)
        )
    }

    companion object {
        private const val CONFIRMATION_DATA_KEY = "confirmation_data"
        /**
         * Holds the same string as CustomInputFragment's default tag, so both steps resolve the
         * same activity view model when that default is used.
         */
        private const val NAVIGABLE_VIEW_MODEL_KEY = "NAVIGABLE_VIEW_MODEL"

        fun newInstance(data: ConfirmationData): MultipleConfirmTransactionFragment {
            // Inside the lambda the receiver is the arguments Bundle, which putConfirmationData
            // fills under CONFIRMATION_DATA_KEY.
            return MultipleConfirmTransactionFragment().setArguments { putConfirmationData(data, this) }
        }

        /** Puts [data] into the arguments [bundle] of the step. */
        fun putConfirmationData(data: ConfirmationData, bundle: Bundle) {
            bundle.putParcelable(CONFIRMATION_DATA_KEY, data)
        }
    }
}
