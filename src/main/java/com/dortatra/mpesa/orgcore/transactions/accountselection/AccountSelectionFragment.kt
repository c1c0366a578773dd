/*
 * Shows a list of accounts to pick from. The header text, the list and the screen state all come
 * from a container view model that the hosting activity holds under a tag. newInstance writes a
 * parcelable with display settings, plus that tag, into the arguments. onViewCreated reads both,
 * records screen analytics and sends each picked account back to the container. It then observes
 * the container's list, passed through this fragment's own view model's modifyList, and its state,
 * which renderState turns into view visibility.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentAccountSelectionBinding
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountSelectionAdapter
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * AccountSelectionFragment is responsible for displaying the list of accounts to select from.
 */
class AccountSelectionFragment : Fragment(R.layout.fragment_account_selection) {

    private val viewModel: AccountSelectionViewModel by viewModel()
    private lateinit var adapter: AccountSelectionAdapter

    private val binding by viewBinding(FragmentAccountSelectionBinding::bind)

    /**
     * Read lazily, so a missing argument only throws on first access, which is in onViewCreated.
     * The key must match the one newInstance writes.
     */
    private val data: AccountSelectionData by lazy {
        arguments?.getParcelable<AccountSelectionData>(ACCOUNT_DATA)
            ?: throw RuntimeException("AccountSelectionData cannot be null")
    }

    // The container is looked up among the activity's view models by the transaction tag
    private val container: AccountSelectionContainer by lazy {
        // The key looks up the view model stored under transactionTag in the activity's store. The
        // host must register its container under that same key, and the cast fails with the
        // exception below if that view model does not implement AccountSelectionContainer.
        val model = ViewModelProvider(requireActivity()).get(transactionTag, ViewModel::class.java)
        model as? AccountSelectionContainer
            ?: throw RuntimeException("This fragment must be contained in a activity that implements AccountSelectionContainer")
    }
    private val transactionTag: String by lazy {
        // The default is used both when the key is absent and when arguments are null. It matches
        // newInstance's default, so callers that omit the tag still find the same container.
        arguments?.getString("transaction_tag", "NAVIGABLE_VIEW_MODEL") ?: "NAVIGABLE_VIEW_MODEL"
    }

    companion object {
        const val ACCOUNT_DATA = "account_data"
        fun newInstance(
            accountData: AccountSelectionData,
            transactionTag: String = "NAVIGABLE_VIEW_MODEL"
        ): AccountSelectionFragment =
            AccountSelectionFragment().setArguments {
                // These keys must stay in step with the reads in data and transactionTag.
                putParcelable(ACCOUNT_DATA, accountData)
                putString("transaction_tag", transactionTag)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(requireActivity(), data.screen)
        // The adapter is created per view. Being lateinit, it must not be touched before
        // onViewCreated runs.
        adapter = AccountSelectionAdapter { container.onAccountSelected(it) }
        with(binding) {
            progressBar.isVisible = data.progressVisible
            // With the defaults, the bar is shown and starts at 20.
            progressBar.progress = data.startProgress
            closeButton.setSingleClickListener {
                // Closing behaves exactly like the system back action, leaving the back stack
                // handling to the activity.
                requireActivity().onBackPressed()
            }
            title.setText(container.accountSelectionTitle)
            subtitle.setText(container.accountSelectionDescription)
            accountsList.adapter = adapter
        }
        // The container's raw list is reshaped by modifyList before it reaches the adapter, so the
        // adapter never sees unmodified container items.
        nonNullObserve(container.accountsList) { adapter.submitList(viewModel.modifyList(it)) }
        nonNullObserve(container.accountListState) { renderState(it) }
    }

    /**
     * Every branch sets all four visibility flags, so views left over from a previous state never
     * stay visible.
     */
    private fun renderState(it: AccountSelectionState) = with(binding) {
        when (it) {
            is AccountSelectionState.Loading -> {
                subtitle.isVisible = false
                accountsList.isVisible = false
                accountsListLoading.root.isVisible = true
                accountsListEmptyView.root.isVisible = false
            }

            is AccountSelectionState.Loaded -> {
                subtitle.isVisible = true
                accountsList.isVisible = true
                accountsListLoading.root.isVisible = false
                accountsListEmptyView.root.isVisible = false
            }

            is AccountSelectionState.Empty -> {
                subtitle.isVisible = false
                accountsList.isVisible = false
                accountsListLoading.root.isVisible = false
                accountsListEmptyView.root.isVisible = true
                // The retry action is hidden here because the empty and error states share the
                // same empty-view layout.
                accountsListEmptyView.emptyViewAction.isVisible = false
                // A null field leaves whatever text or icon the view already had, possibly from an
                // earlier Error render.
                it.emptyTitle?.let { holder -> accountsListEmptyView.emptyViewSubtitle.setText(holder) }
                it.emptyDescription?.let { holder -> accountsListEmptyView.emptyViewDescription.setText(holder) }
                it.emptyIcon?.let { res -> accountsListEmptyView.emptyViewIcon.setImageResource(res) }
            }

            is AccountSelectionState.Error -> {
                subtitle.isVisible = false
                accountsList.isVisible = false
                accountsListLoading.root.isVisible = false
                accountsListEmptyView.root.isVisible = true
                accountsListEmptyView.emptyViewAction.isVisible = true
                it.retryButtonRes?.let { holder -> accountsListEmptyView.emptyViewAction.setText(holder) }
                // The listener is reassigned on each Error render, so only the latest one is
                // active.
                accountsListEmptyView.emptyViewAction.setSingleClickListener { container.onErrorRetryClick() }
                it.errorTitle?.let { holder -> accountsListEmptyView.emptyViewSubtitle.setText(holder) }
                it.errorDescription?.let { holder -> accountsListEmptyView.emptyViewDescription.setText(holder) }
                it.errorIcon?.let { res -> accountsListEmptyView.emptyViewIcon.setImageResource(res) }
            }
        }
    }

    /**
     * The container is the hosting view model's contract: it supplies the text, the list and the
     * state, and it receives selections and retry clicks.
     */
    interface AccountSelectionContainer {
        val accountSelectionTitle: TextResource
        val accountSelectionDescription: TextResource
        val accountsList: LiveData<List<AccountInfoData>>
        fun onAccountSelected(accountSelected: AccountInfoData)
        fun onErrorRetryClick()
        val accountListState: LiveData<AccountSelectionState>
    }

    /**
     * Passed through arguments, so it must stay Parcelable. Only progressVisible, startProgress
     * and screen are read by this fragment.
     */
    @Parcelize
    data class AccountSelectionData(
        var progressVisible: Boolean = true,
        var startProgress: Int = 20,
        var endProgress: Int = 80,
        var screen: AnalyticsScreen,
        var showCloseButton: Boolean = false
    ) : Parcelable {
        companion object
    }
}
