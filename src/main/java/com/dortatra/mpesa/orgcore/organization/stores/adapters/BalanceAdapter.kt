/*
 * Shows a list of AccountBalance entries in a RecyclerView using one of two row layouts, chosen
 * once per adapter by viewSelection rather than per item. The factory methods fix that choice: the
 * home layout gets a click listener and optional blur, while the store layout has neither.
 * onCreateViewHolder and onBindViewHolder branch on the same viewSelection, so each bound holder
 * matches the one that was created. DiffUtil matches rows by account type and rebinds a row when
 * its content changes, while hideBalances rebinds every row to toggle blur.
 */
package com.dortatra.mpesa.orgcore.organization.stores.adapters

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.setText
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.extensions.toAmount
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.databinding.ItemChildStoreBalanceBinding
import com.dortatra.mpesa.orgcore.databinding.ItemHomeBalanceBinding
import com.dortatra.mpesa.orgcore.home.BalanceClickListener

class BalanceAdapter(
    private val viewSelection: Int,
    val currency: String,
    val balanceClickListener: BalanceClickListener? = null
) :
    ListAdapter<AccountBalance, RecyclerView.ViewHolder>(BalanceDiffCallback()) {

    /**
     * Only home rows read this flag, during bind. Setting it directly does not redraw anything, so
     * hideBalances sets it and then refreshes all rows.
     */
    var isBalanceBlur = false

    companion object {
        fun createHomeBalanceAdapter(
            currency: String,
            balanceClickListener: BalanceClickListener
        ): BalanceAdapter {
            // Selection 0 picks the home layout, though any value other than 1 would pick it too.
            return BalanceAdapter(0, currency, balanceClickListener)
        }

        fun createStoreBalanceAdapter(currency: String): BalanceAdapter {
            // Store rows get no click listener, so tapping a store balance does nothing.
            return BalanceAdapter(1, currency)
        }
    }

    fun hideBalances(hide: Boolean) {
        isBalanceBlur = hide
        // A full refresh is used because the blur flag is not part of AccountBalance, so a diff of
        // the list would find no change to redraw.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewSelection 1 shows store balances, anything else the home balances
        return if (viewSelection == 1) {
            val binding = ItemChildStoreBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            StoreBalancesViewHolder(binding)
        } else {
            val binding = ItemHomeBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HomeBalancesViewHolder(binding, balanceClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder chose the holder type with this same check.
        if (viewSelection == 1) {
            (holder as StoreBalancesViewHolder).bind(getItem(position), currency)
        } else {
            (holder as HomeBalancesViewHolder).bind(getItem(position), currency, isBalanceBlur)
        }

    }

    class HomeBalancesViewHolder(
        private val binding: ItemHomeBalanceBinding,
        private val balanceClickListener: BalanceClickListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(accountBalance: AccountBalance, currency: String, isBalanceBlur: Boolean) {
            L.v("Account Type ${accountBalance.accountType} created with balance ${accountBalance.balance}")
            // A null balance shows the not-available string. Otherwise the currency and the amount
            // from toAmount fill the common_custom_currencyFormat string.
            binding.accountBalanceTitle.text = accountBalance.balance?.let {
                itemView.context.getString(
                    R.string.common_custom_currencyFormat,
                    currency, it.toAmount()
                )
            } ?: itemView.context.getString(R.string.common_notAvailable)
            // The listener is set again on every bind, replacing the one a recycled view already
            // had.
            binding.accountBalanceTitle.setOnClickListener {
                balanceClickListener?.onBalanceClick()
            }
            // Blur is removed as well as applied here, so a recycled view does not keep the
            // previous row's blur.
            applyBlur(isBalanceBlur)
            binding.accountBalanceSubtitle.setText(accountBalance.accountTypeRes)
        }

        private fun applyBlur(isBalanceBlur: Boolean) {
            if (!isBalanceBlur) {
                ViewHelperUtils.removeBlurTextView(binding.accountBalanceTitle)
                return
            }
            ViewHelperUtils.applyBlurTextView(
                binding.accountBalanceTitle,
                BlurMaskFilter.Blur.NORMAL
            )
        }
    }

    class StoreBalancesViewHolder(private val binding: ItemChildStoreBalanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Store rows ignore the blur flag. The title shows the account type and the subtitle the
         * amount, the reverse of the home layout.
         */
        fun bind(balance: AccountBalance, currency: String) {
            L.v("Account Type ${balance.accountType} created with balance ${balance.balance}")
            binding.childStoreBalanceTitle.setText(balance.accountTypeRes)
            binding.childStoreBalanceSubtitle.text = balance.balance?.let {
                itemView.context.getString(
                    R.string.common_custom_currencyFormat,
                    currency, it.toAmount()
                )
            } ?: itemView.context.getString(R.string.common_notAvailable)
        }
    }

    class BalanceDiffCallback : DiffUtil.ItemCallback<AccountBalance>() {

        override fun areItemsTheSame(oldItem: AccountBalance, newItem: AccountBalance): Boolean {
            // Two entries with the same accountType count as the same row, so a balance change
            // updates that row in place.
            return oldItem.accountType == newItem.accountType
        }

        override fun areContentsTheSame(oldItem: AccountBalance, newItem: AccountBalance): Boolean {
            // Any difference reported by AccountBalance's equals causes the row to be rebound.
            return oldItem == newItem
        }
    }
}
