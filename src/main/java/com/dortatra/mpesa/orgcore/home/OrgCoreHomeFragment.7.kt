/*
 * Drives a home screen that shows the account balance, a wallet selector, the transaction list
 * and, when enabled, a chart, reading its state from several view models and from feature flags in
 * the configuration repository. Balance updates take one of two display paths, depending on
 * whether the home balance is enabled, and each update ends by notifying homeCoordinator. Account
 * and wallet picks made in bottom sheets go back into the view models and then rebind the views.
 * The flags also decide, once in setupTransactionsList, which transactions adapter is created, so
 * that setup must run before transactionsAdapter is read.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.obsarix.cashiermode.ui.adapter.SwipeableTransactionsAdapter
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.SelectAccountBottomSheet
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrgCoreHomeFragment :
    Fragment(),
    ITransactionAssignment,
    IDynamicChart,
    IToastEvent,
    BalanceClickListener {

    private val accountsViewModel by viewModel<OrgAccountsViewModel>()
    private val viewModel by viewModel<OrgTransactionsInfoViewModel>()
    private val configRepository by inject<OrgConfigurationRepository<*>>()
    private val validator by inject<TransactionTypeReversalTypeValidator>()
    private val chartViewModel by viewModel<TransactionsChartViewModel>()
    private val announcementViewModel by viewModel<AnnouncementsViewModel>()
    private val binding by viewBinding { FragmentHomeBinding.bind(it) }

    private lateinit var balanceAdapter: BalanceAdapter
    private var announcementsAdapter: AnnouncementsAdapter? = null

    private var isViewBeingRecreated: Boolean = false
    lateinit var transactionsAdapter: HomeTransactionsAdapter

    // Header of the transactions list when the new search and filter UI is enabled
    private lateinit var homeView: View

    override fun onShowToast(type: ToastView.Type, delay: Long?) {
        binding.errorToast.show(type = type, delay = delay)
    }

    override fun hideToast() {
        binding.errorToast.hide()
    }

    /**
     * The transactions view model always gets the new direction, but the chart view model gets it
     * only while homeCoordinator reports the chart as enabled.
     */
    private fun applyDirectionFilter(direction: TransactionDirection) {
        viewModel.changeFilter(direction)
        if (homeCoordinator.isChartEnabled) {
            chartViewModel.changeFilter(direction)
        }
    }

    /**
     * With the home balance disabled, no amount is shown: accountBalance gets the first entry's
     * public holder name, and multi-account operators also get an account type label. With it
     * enabled, the amount shown is chosen from the list.
     */
    private fun updateAccountBalance(balances: List<AccountBalance>?) {
        if (!configRepository.isHomeBalanceEnabled) {
            if (configRepository.isMultipleAccountTypesOperator) {
                val accountSelected = viewModel.accountSelected
                // For example, if the selected type is missing from [A, B], A's label is used; a
                // null or empty list falls through to the not-available text.
                val balanceToUse = balances?.find { it.accountType == accountSelected }
                    ?: balances?.firstOrNull()
                setAccountTypeText(
                    balanceToUse?.accountTypeRes
                        ?: TextResource(R.string.common_notAvailable)
                )
            }
            binding.accountBalance.text = balances
                ?.firstOrNull()?.accountHolderPublicName
        } else {
            if (configRepository.isMultipleAccountTypesOperator && !balances.isNullOrEmpty()) {
                balanceAdapter.submitList(balances)
                // Unlike the disabled branch, nothing falls back to the first entry here, so an
                // unmatched selection passes null to displayBalance.
                displayBalance(balances.find { it.accountType == viewModel.accountSelected }?.balance)
            } else {
                displayBalance(balances?.firstOrNull()?.balance)
            }
        }
        // Runs after either branch, including when balances is null.
        homeCoordinator.onBalanceUpdated()
    }

    private fun setupTransactionsList() {
        // homeView is lateinit, so setupSearchAndFilterHeader must run before listOf(homeView)
        // reads it; reading it unassigned would throw.
        val headerViews =
            if (configRepository.isNewSearchAndFilterUiEnabled) {
                setupSearchAndFilterHeader()
                listOf(homeView)
            } else {
                null
            }
        // The swipeable adapter is stored in a HomeTransactionsAdapter field, so it must be a
        // subtype of HomeTransactionsAdapter; only that variant also gets the reversal validator.
        transactionsAdapter =
            if (configRepository.isCashierModeAssignAndRemoveEnabled) {
                SwipeableTransactionsAdapter(
                    this@OrgCoreHomeFragment,
                    DiffCallback.HOME_TRANSACTIONS,
                    headerViews,
                    validator,
                )
            } else {
                HomeTransactionsAdapter(
                    this@OrgCoreHomeFragment,
                    DiffCallback.HOME_TRANSACTIONS,
                    headerViews
                )
            }

        binding.transactionsList.apply {
            // A staggered grid with one span lays the items out as a single vertical column.
            layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = transactionsAdapter
        }
    }

    private fun walletSelectorAction(
        walletLayoutBinding: WalletLayoutBinding,
        options: List<BottomSheetDialog.CustomizableBottomSheetOption>,
        wallets: List<Wallet>,
        view: View
    ) {
        showWalletSelector(walletLayoutBinding, options, wallets)
    }

    private fun showWalletSelector(
        binding: WalletLayoutBinding,
        options: List<BottomSheetDialog.CustomizableBottomSheetOption>,
        wallets: List<Wallet>
    ) {
        // Descriptions follow the eye button and stay hidden while the home balance is disabled
        options.forEach { option ->
            option.isHideDescription =
                if (configRepository.isHomeBalanceEnabled) {
                    // this.binding is needed because the parameter named binding shadows the
                    // fragment's own binding.
                    this.binding.eyeButton.isChecked
                } else {
                    true
                }
        }
        BottomSheetDialog.Builder()
            .setOptions(options)
            .setOptionsAction { index, _ ->
                accountsViewModel.onSelectedWallet(wallets[index].currency.currency)
                viewModel.onWalletChanged(wallets[index].currency.displayCurrency)
                // Marks only the tapped option as selected and clears all the others.
                options.forEachIndexed { i, moduleOption -> moduleOption.isSelected = i == index }
                bindWallet(binding, wallets[index])
                homeCoordinator.onWalletSelected()
            }
            .setTitle(getStringRes(R.string.multipleWallet_bottomSheet_title))
            .showHandle()
            .build()
            .show(
                requireActivity().supportFragmentManager,
                "select_multiple_wallet_bottom_sheet_tag"
            )
    }

    private fun bindWallet(binding: WalletLayoutBinding, wallet: Wallet) {
        binding.walletText.setText(wallet.shortenName)
        binding.walletCurrencyImage.setImageResource(wallet.image)
        // The wallet's balance is shown with its display currency, not with the currency code sent
        // to accountsViewModel.
        updateWalletBalance(wallet.balance, wallet.currency.displayCurrency)
    }

    private fun setAccountTypeText(accountTypeRes: TextResource) {
        binding.accountBalanceType.setText(accountTypeRes)
        // The label and the picker get the same text so that they always agree.
        binding.accountBalanceTypePicker.setText(accountTypeRes)
    }

    private fun showAccountSelectorSheet() {
        val builder = SelectAccountBottomSheet.Builder()
        // A null list of account types opens the sheet with no entries instead of failing.
        val balances = accountsViewModel.accountTypes ?: emptyList()
        builder.setTitle(TextResource(R.string.multipleAccounts_selectAccountTitle))
        builder.setAccountTypes(balances)
        builder.setDisplayCurrency(configRepository.displayCurrency)
        // Because || short-circuits, the lateinit balanceAdapter is read only when the home
        // balance is enabled, the same case in which updateAccountBalance fills it.
        builder.hideBalances(!configRepository.isHomeBalanceEnabled || balanceAdapter.isBalanceBlur)
        // The sheet opens with no preselection when the current account type is not in the list.
        balances.find {
            it.accountType == viewModel.accountSelected
        }?.let { builder.setSelectedAccount(it) }
        builder.setAction { balance -> selectAccountBalance(balance) }

        builder.build().show(
            parentFragmentManager,
            "select_account_bottom_sheet_tag"
        )
    }

    private fun selectAccountBalance(it: AccountBalance) {
        if (configRepository.isHomeBalanceEnabled) {
            // With the home balance enabled, the pager is scrolled smoothly to the account's
            // position and the view model is not told here. With it disabled, the view model and
            // the label are updated directly.
            binding.accountBalancePager.setCurrentItem(
                accountsViewModel.getAccountPosition(it), true
            )
        } else {
            viewModel.onAccountTypeChanged(it.accountType)
            setAccountTypeText(it.accountTypeRes)
        }
    }

    companion object {
        fun newInstance() = OrgCoreHomeFragment()
    }
}
