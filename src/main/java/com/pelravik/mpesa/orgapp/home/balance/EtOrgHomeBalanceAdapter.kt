/*
 * Shows account balances as cards in a RecyclerView list. The adapter inflates one card binding
 * per view holder and passes each holder the shared listener and color mapper. Each bind fills a
 * card from one EtOrgAccountBalance: colors, holder name, warning icon, label, amount and
 * visibility toggle. Clicks on the warning, amount and toggle go back to the listener. The diff
 * callback matches cards by account type and rebinds a card when its item is no longer equal.
 */
package com.pelravik.mpesa.orgapp.home.balance

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.commons.setText
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.CustomBalanceCardBinding
import com.dortatra.mpesa.commons.model.account.mapToAccountType

class EtOrgHomeBalanceAdapter(
    private val colorMapper: AccountTypeColorMapper,
    private val balanceListener: EtOrgBalanceListener,
) : ListAdapter<EtOrgAccountBalance, EtOrgHomeBalanceAdapter.EtOrgHomeBalanceViewHolder>(BalanceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EtOrgHomeBalanceViewHolder {
        // The false argument leaves the view unattached, because the RecyclerView adds item views
        // itself.
        val binding = CustomBalanceCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return EtOrgHomeBalanceViewHolder(binding, balanceListener, colorMapper)
    }

    override fun onBindViewHolder(holder: EtOrgHomeBalanceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class EtOrgHomeBalanceViewHolder(
        private val binding: CustomBalanceCardBinding,
        private val balanceClickListener: EtOrgBalanceListener,
        private val accountTypeColorMapper: AccountTypeColorMapper,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(accountBalance: EtOrgAccountBalance) {
            L.v("Account balance: $accountBalance")
            // The mapper is called as a function on the mapped account type. Its primaryColor
            // fills the container background and its secondaryColor colors the chip.
            accountTypeColorMapper(accountBalance.accountType.mapToAccountType()).let { colorAccount ->
                binding.balanceInfoContainer.apply {
                    setBackgroundColor(resources.getColor(colorAccount.primaryColor, null))
                }

                binding.balanceInfo.apply {
                    this.setChipBackgroundColorResource(colorAccount.secondaryColor)

                    val query = accountBalance.accountHolderPublicName
                    // An empty or whitespace-only public name falls back to the shared "not
                    // available" string.
                    val accountHolderPublicName = query.takeIf { s -> s.isNotBlank() }
                        ?: context.getString(R.string.common_notAvailable)
                    this.text = accountHolderPublicName
                }
            }

            // The warning is shown only when the balance is visible, OUTDATED and permitted. For
            // example, an INVISIBLE balance with OUTDATED status shows no warning. The click
            // listener is attached either way.
            val showWarning = showWarning(accountBalance)
            binding.balanceWarning.apply {
                this.isVisible = showWarning
                setSingleClickListener {
                    balanceClickListener.onWarningClicked(accountBalance.balanceUpdateStatus, this)
                }
            }
            L.v("Show balance warning: $showWarning")

            binding.balanceLabel.setText(accountBalance.accountTypeRes)

            binding.balanceValue.apply {
                // Without permission the amount view is hidden, but its text is still set below.
                this.isVisible = accountBalance.isBalancePermissionEnabled
                setSingleClickListener { balanceClickListener.onBalanceClick() }
                // A null balance shows "not available". Otherwise the currency and the amount from
                // toAmount are filled into the currency format string.
                text = accountBalance.balance?.let {
                    val accountValue =
                        context.getString(
                            R.string.common_custom_currencyFormat,
                            accountBalance.currency,
                            it.toAmount(),
                        )
                    accountValue
                } ?: context.getString(R.string.common_notAvailable)
            }

            binding.balanceVisibilityButton.apply {
                this.isVisible = accountBalance.isBalancePermissionEnabled
                // A checked toggle means the balance is hidden. The toggle and the amount both
                // call onBalanceClick, so the listener decides what changes.
                this.isChecked = accountBalance.balanceVisibility == BalanceVisibility.INVISIBLE
                setSingleClickListener { balanceClickListener.onBalanceClick() }
            }

            // Holders are reused for other items, so the blur must be removed explicitly. Without
            // the else branch, a recycled view that once showed a hidden balance would stay
            // blurred.
            if (accountBalance.balanceVisibility == BalanceVisibility.INVISIBLE) {
                ViewHelperUtils.applyBlurTextView(binding.balanceValue, BlurMaskFilter.Blur.NORMAL)
            } else {
                ViewHelperUtils.removeBlurTextView(binding.balanceValue)
            }
        }

        /**
         * Show warning if the account balance is visible, not updated and balance permission is enabled.
         */
        private fun showWarning(accountBalance: EtOrgAccountBalance) =
            accountBalance.balanceVisibility == BalanceVisibility.VISIBLE &&
                    accountBalance.balanceUpdateStatus == BalanceUpdateStatus.OUTDATED &&
                    accountBalance.isBalancePermissionEnabled
    }

    class BalanceDiffCallback : DiffUtil.ItemCallback<EtOrgAccountBalance>() {
        /**
         * Items count as the same card when their accountType matches, so two entries with one
         * account type would be treated as one item. The content check uses the item's equals.
         */
        override fun areItemsTheSame(oldItem: EtOrgAccountBalance, newItem: EtOrgAccountBalance): Boolean =
            oldItem.accountType == newItem.accountType

        override fun areContentsTheSame(oldItem: EtOrgAccountBalance, newItem: EtOrgAccountBalance): Boolean =
            oldItem == newItem
    }
}
