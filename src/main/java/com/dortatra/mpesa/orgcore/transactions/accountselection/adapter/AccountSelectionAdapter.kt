/*
 * Renders a mixed list of account choices in a RecyclerView: single balances, bank accounts, and
 * sender-to-receiver balance movements. The adapter maps each item subtype to one of two view
 * types, inflates the matching binding, and passes the item and the click callback to a view
 * holder that fills the labels. Items are diffed by full equality. Every row reports the tapped
 * item back through the same callback.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemAccountMovementBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemAccountTypeBinding
import com.dortatra.mpesa.orgcore.account.AccountBalance

class AccountSelectionAdapter(
    private val onAccountClick: (AccountInfoData) -> Unit,
) : ListAdapter<AccountInfoData, RecyclerView.ViewHolder>(AccountSelectionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 2 comes only from getItemViewType for BalanceMovementData. Every other value,
        // including 1, gets the account-type layout that balance and bank rows share.
        return if (viewType == 2) {
            BalanceMovementViewHolder(ItemAccountMovementBinding.inflate(inflater, parent, false))
        } else {
            AccountInfoViewHolder(ItemAccountTypeBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is AccountInfoData.BalanceMovementData) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType chose the holder from the same item's
        // subtype, so a new subtype must be routed in both methods.
        when (val item = getItem(position)) {
            is AccountInfoData.AccountBalanceData ->
                (holder as AccountInfoViewHolder).bindBalanceData(item, onAccountClick)
            is AccountInfoData.BankAccountData ->
                (holder as AccountInfoViewHolder).bindBankAccountData(item, onAccountClick)
            is AccountInfoData.BalanceMovementData ->
                (holder as BalanceMovementViewHolder).bindBalanceMovementData(item, onAccountClick)
        }
    }

    class AccountInfoViewHolder(
        private val binding: ItemAccountTypeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindBalanceData(
            accountInfo: AccountInfoData.AccountBalanceData,
            onAccountClick: (AccountInfoData) -> Unit,
        ) {
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows rather than one it showed earlier.
            binding.accountInfoContainer.setSingleClickListener {
                onAccountClick(accountInfo)
            }
            binding.accountNameLabel.setText(accountInfo.accountBalance.accountTypeRes)
            // A null balance yields no formatted amount. orEmpty then passes an empty argument
            // into the balance template, unlike the movement row, which shows a not-available text
            // instead.
            val balance = accountInfo.accountBalance.balance?.let { amount ->
                itemView.context.getStringRes(R.string.common_currencyFormat, amount.toAmount())
            }
            binding.accountDescriptionLabel.setText(
                itemView.context.getStringRes(R.string.moveMoney_account_balance, balance.orEmpty())
            )
        }

        fun bindBankAccountData(
            bankInfo: AccountInfoData.BankAccountData,
            onAccountClick: (AccountInfoData) -> Unit,
        ) {
            binding.accountInfoContainer.setSingleClickListener {
                onAccountClick(bankInfo)
            }
            // A null name or number becomes empty text, so a recycled row never keeps a previous
            // bank's labels.
            binding.accountNameLabel.setText(bankInfo.bankAccountDetails.bankAccountName.orEmpty())
            binding.accountDescriptionLabel.setText(bankInfo.bankAccountDetails.bankAccountNumber.orEmpty())
        }
    }

    class AccountSelectionDiffCallback : DiffUtil.ItemCallback<AccountInfoData>() {

        /**
         * Identity is full equality, so an item whose balance changes is treated as removed and
         * reinserted rather than updated in place. areContentsTheSame is therefore reached only
         * for equal items and always returns true.
         */
        override fun areItemsTheSame(
            oldItem: AccountInfoData,
            newItem: AccountInfoData,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: AccountInfoData,
            newItem: AccountInfoData,
        ): Boolean = oldItem == newItem
    }

    class BalanceMovementViewHolder(
        private val binding: ItemAccountMovementBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindBalanceMovementData(
            accountInfo: AccountInfoData.BalanceMovementData,
            onAccountClick: (AccountInfoData) -> Unit,
        ) {
            // Sender and receiver go through the same label logic, each with its own text color
            // resource.
            bindAccountLabels(
                binding.senderAccountName,
                binding.senderAccountDescription,
                accountInfo.senderAccountBalance,
                accountInfo.senderAccountColor,
            )

            bindAccountLabels(
                binding.receiverAccountName,
                binding.receiverAccountDescription,
                accountInfo.receiverAccountBalance,
                accountInfo.receiverAccountColor,
            )

            binding.accountInfoContainer.setSingleClickListener {
                onAccountClick(accountInfo)
            }
        }

        private fun bindAccountLabels(
            accountName: TextView,
            accountDescription: TextView,
            accountBalance: AccountBalance,
            colorRes: Int,
        ) {
            accountName.setText(accountBalance.accountTypeRes)
            // colorRes must be a color resource id, because ContextCompat.getColor throws
            // Resources.NotFoundException for an id it cannot resolve.
            accountName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    colorRes,
                )
            )
            // A present balance is formatted into the currency template as a nested TextResource.
            // A null balance falls back to the not-available string, so the description is never
            // left blank.
            val description = accountBalance.balance?.let { amount ->
                TextResource(
                    R.string.common_currencyFormat,
                    TextResource(amount.toAmount()),
                )
            } ?: TextResource(R.string.common_notAvailable)
            accountDescription.setText(description)
        }
    }
}
