/*
 * The Builder puts the title, accounts, currency, hide flag and current pick into the fragment's
 * arguments and hands the pick callback over directly. onViewCreated reads those arguments back
 * into a RecyclerView adapter, whose rows show the name, the balance and a mark on the current
 * account type. A row tap calls the callback and then closes the sheet. Everything but the
 * callback lives in the arguments bundle, so it survives recreation.
 */
package com.dortatra.mpesa.orgcore.account

import android.graphics.BlurMaskFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.AccountTypeBottomSheetItemBinding
import com.ixvoza.mpesa.sharedui.databinding.AccountTypesBottomSheetBinding

/**
 * Bottom sheet that lists the operator's account types with their balances and lets the user pick
 * one (home balance picker, business and child store statements). The picked account goes to the
 * action set on the [Builder], then the sheet closes. The action is not kept across a recreation
 * of the sheet: a sheet restored by the system only closes on a pick.
 */
class SelectAccountBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set only by Builder.build, after the arguments; it is the one piece of state outside the
     * arguments bundle.
     */
    private var action: ((AccountBalance) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for the sheet theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * Only inflates; the views are bound again from the root in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = AccountTypesBottomSheetBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the sheet was made without arguments, so create it through the Builder.
        val args = requireArguments()
        val binding = AccountTypesBottomSheetBinding.bind(view)
        // A missing title falls back to the empty text resource.
        binding.selectAccountBottomSheetTitle.setText(
            args.getParcelable<TextResource>(ARG_TITLE) ?: TextResource.empty
        )
        binding.selectAccountBottomSheetList.layoutManager = LinearLayoutManager(requireContext())
        // Missing arguments fall back to an empty list, no marked row, empty currency text and
        // visible balances; the adapter keeps these values for its whole life.
        binding.selectAccountBottomSheetList.adapter = AccountTypesAdapter(
            accounts = args.getParcelableArrayList<AccountBalance>(ARG_ACCOUNTS).orEmpty(),
            selectedAccountType = args.getParcelable<AccountBalance>(ARG_SELECTED)?.accountType,
            currency = args.getString(ARG_CURRENCY).orEmpty(),
            hideBalances = args.getBoolean(ARG_HIDE_BALANCES),
        ) { account ->
            action?.invoke(account)
            // Dismissal follows the callback, so the callback runs before the sheet starts
            // closing; with no callback, a tap just closes the sheet.
            dismiss()
        }
    }

    /**
     * Holds a fixed list and never notifies changes; showing a new list needs a new sheet.
     */
    private class AccountTypesAdapter(
        private val accounts: List<AccountBalance>,
        private val selectedAccountType: String?,
        private val currency: String,
        private val hideBalances: Boolean,
        private val onClick: (AccountBalance) -> Unit,
    ) : RecyclerView.Adapter<AccountTypesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            AccountTypeBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(accounts[position])

        override fun getItemCount() = accounts.size

        inner class ViewHolder(private val binding: AccountTypeBottomSheetItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(account: AccountBalance) {
                val context = itemView.context
                // A missing balance shows the not-available text; hidden balances are blurred as on
                // the home balance (rows are recycled, so the blur is also removed explicitly).
                binding.accountTypeBalance.text = account.balance?.let {
                    // Formats the balance with the display currency through the shared currency
                    // format string.
                    context.getString(R.string.common_custom_currencyFormat, currency, it.toAmount())
                } ?: context.getString(R.string.common_notAvailable)
                if (hideBalances) {
                    ViewHelperUtils.applyBlurTextView(binding.accountTypeBalance, BlurMaskFilter.Blur.NORMAL)
                } else {
                    ViewHelperUtils.removeBlurTextView(binding.accountTypeBalance)
                }
                binding.accountTypeName.setText(account.accountTypeRes)
                // INVISIBLE rather than GONE keeps the mark's space, so names line up whether or
                // not a row is selected. Rows match by account type, not by object identity.
                binding.accountTypeSelectedIcon.visibility =
                    if (account.accountType == selectedAccountType) View.VISIBLE else View.INVISIBLE
                // Set on every bind because rows are recycled; the listener must capture this
                // row's account.
                binding.root.setSingleClickListener { onClick(account) }
            }
        }
    }

    /**
     * Collects the options; none is required, and unset options keep these defaults.
     */
    class Builder {
        private var title: TextResource = TextResource.empty
        private var accountTypes: List<AccountBalance> = emptyList()
        private var displayCurrency: String = ""
        private var hideBalances: Boolean = false
        private var selectedAccount: AccountBalance? = null
        private var action: ((AccountBalance) -> Unit)? = null

        fun setTitle(title: TextResource) = apply { this.title = title }

        fun setAccountTypes(accountTypes: List<AccountBalance>) = apply { this.accountTypes = accountTypes }

        fun setDisplayCurrency(currency: String) = apply { this.displayCurrency = currency }

        fun hideBalances(hide: Boolean) = apply { this.hideBalances = hide }

        fun setSelectedAccount(account: AccountBalance) = apply { this.selectedAccount = account }

        fun setAction(action: (AccountBalance) -> Unit) = apply { this.action = action }

        /**
         * The list is copied into an ArrayList because putParcelableArrayList takes only that
         * type. The callback is not a bundle value, so it is set on the instance directly.
         */
        fun build(): SelectAccountBottomSheet = SelectAccountBottomSheet().setArguments {
            putParcelable(ARG_TITLE, title)
            putParcelableArrayList(ARG_ACCOUNTS, ArrayList(accountTypes))
            putString(ARG_CURRENCY, displayCurrency)
            putBoolean(ARG_HIDE_BALANCES, hideBalances)
            putParcelable(ARG_SELECTED, selectedAccount)
        }.also { it.action = action }
    }

    /**
     * Argument keys, shared by the Builder and onViewCreated.
     */
    private companion object {
        const val ARG_TITLE = "select_account_title"
        const val ARG_ACCOUNTS = "select_account_types"
        const val ARG_CURRENCY = "select_account_currency"
        const val ARG_HIDE_BALANCES = "select_account_hide_balances"
        const val ARG_SELECTED = "select_account_selected"
    }
}
