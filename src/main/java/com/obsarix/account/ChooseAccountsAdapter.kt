/*
 * Shows a list of accounts in a RecyclerView where each row's button signs in to that account or
 * removes it, depending on a mode flag. onBindViewHolder fills the row text and picks the action
 * from addMode. In add mode it also compares the row with loggedUser by operatorId and shortCode.
 * A click on the button or on the whole row sends an analytics event and then passes the account
 * to the IChooseAccountDialogListener. The dataset list is held by reference, so removeAccount
 * changes the caller's list in place, and switchMode rebinds every row after changing the mode.
 */
package com.obsarix.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.account.interfaces.IChooseAccountDialogListener
import com.obsarix.commons.getStringRes
import com.obsarix.shared.PlaceholderUtils
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ListAccountsBinding

class ChooseAccountsAdapter(
    private val dataset: ArrayList<ChooseAccountInfo>,
    private val dialogListener: IChooseAccountDialogListener,
    private var loggedUser: ChooseAccountInfo?
) :
    RecyclerView.Adapter<ChooseAccountsAdapter.AccountsViewHolder>() {

    /**
     * Starts as true, so rows show sign-in until switchMode(false) is called.
     */
    private var addMode: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountsViewHolder {
        val view = LayoutInflater.from(parent.context)
        return AccountsViewHolder(ListAccountsBinding.inflate(view, parent, false))
    }

    override fun onBindViewHolder(holder: AccountsViewHolder, position: Int) {
        // Reads straight from dataset by adapter position, so the list and getItemCount must not
        // drift apart.
        val currentData = dataset[position]

        holder.binding.apply {

            name.text = currentData.username
            agency.text = currentData.businessName
            shortcode.text = currentData.shortCode

            // Placeholder colors come from the username, and the image, text color and tint are
            // set only when a picture URL is present.
            currentData.profilePicture?.let {
                profileImage.setImageUrl(
                    it,
                    currentData.username
                )
                val placeholderColors =
                    PlaceholderUtils.getPlaceholderColor(currentData.username)
                profileImage.setTextColor(placeholderColors.textColor)
                profileImage.setBackgroundTint(
                    placeholderColors.backgroundColor
                )
            }

            if (addMode) {
                // The currently logged-in account cannot be signed into again
                if (loggedUser?.operatorId == dataset[position].operatorId && loggedUser?.shortCode == dataset[position].shortCode) {
                    // Listeners are cleared, not just hidden, because holders are recycled and a
                    // listener from an earlier bind would still fire on row taps.
                    this.signIn.visibility = View.GONE
                    this.signIn.setOnClickListener(null)
                    this.root.setOnClickListener(null)
                } else {
                    this.signIn.visibility = View.VISIBLE
                    this.signIn.setOnClickListener {
                        onSignInClick(
                            it,
                            currentData
                        )
                    }
                    this.root.setOnClickListener {
                        onSignInClick(
                            it,
                            currentData
                        )
                    }
                }
                // The label is reset on every bind, since a recycled holder may still carry the
                // remove text.
                this.signIn.text =
                    getStringRes(
                        holder.itemView.context,
                        R.string.onboarding_manageAccounts_signIn_action
                    )
            } else {
                // In remove mode every row, including the logged-in one, is made visible again,
                // because a holder hidden in add mode may be reused here.
                this.signIn.visibility = View.VISIBLE
                this.signIn.setOnClickListener {
                    onRemoveClick(
                        it,
                        currentData
                    )
                }
                this.root.setOnClickListener {
                    onRemoveClick(
                        it,
                        currentData
                    )
                }
                this.signIn.text =
                    getStringRes(
                        holder.itemView.context,
                        R.string.onboarding_manageAccounts_remove_action
                    )
            }
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    private fun onRemoveClick(view: View, chooseAccountInfo: ChooseAccountInfo) {
        view.context?.sendAnalyticEvent(AnalyticsEvent.CustomEvent("ChangeAccount", mapOf("item_name" to "Manage Users Add Account")))
        dialogListener.showRemoveUserDialog(chooseAccountInfo)
    }

    fun removeAccount(account: ChooseAccountInfo){
        // The position is read before removal, because afterwards indexOf no longer finds the
        // account and the later rows have shifted down.
        val position = this.dataset.indexOf(account)
        this.dataset.remove(account)
        // If the logged-in account was removed, the first remaining account becomes the one hidden
        // from sign-in. This is null once the list is empty.
        if (loggedUser != null && loggedUser?.operatorId == account.operatorId && loggedUser?.shortCode == account.shortCode) {
            loggedUser = this.dataset.firstOrNull()
        }
        // Only the removed row is notified, so other rows keep their current binding until they
        // are rebound.
        notifyItemRemoved(position)
    }

    private fun onSignInClick(view: View, chooseAccountInfo: ChooseAccountInfo) {
        view.context?.sendAnalyticEvent(AnalyticsEvent.CustomEvent("ChangeAccount", mapOf("item_name" to "Manage Users SignIn")))
        dialogListener.signInClicked(chooseAccountInfo)
    }

    inner class AccountsViewHolder(val binding: ListAccountsBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun switchMode(shouldAddMode: Boolean) {
        /**
         * notifyDataSetChanged is needed because every row's label, visibility and listeners
         * depend on addMode.
         */
        addMode = shouldAddMode
        notifyDataSetChanged()
    }
}
