/*
 * Shows each MultiplePickerItem as a list row with a title, an avatar, a subtitle and a status
 * indicator, and reports row taps to a callback. onCreateViewHolder inflates a row binding and
 * gives it the callback, and onBindViewHolder passes the item at a position to ViewHolder.bind.
 * bind takes the account details from preValidationData when it carries accountInfo, and otherwise
 * falls back to bindAccountData, which reads accountInfoData and its load status. It then sets the
 * status icon from validationData and the subtitle from the contact's phone number. Every avatar
 * change goes through setEmptyAvatar or loadAvatar, and MultipleDiffUtilCallback decides which
 * items changed.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setTextColorRes
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemMultipleValidateBinding
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.notifications.BlockRisk

/**
 * The callback receives the item bound to whichever row was tapped.
 */
class MultipleValidateTransactionAdapter(private val onItemClick: (MultiplePickerItem) -> Unit) :
    ListAdapter<MultiplePickerItem, MultipleValidateTransactionAdapter.ViewHolder>(MultipleDiffUtilCallback) {

    /**
     * getItem reads from the list most recently submitted to this ListAdapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val inflate = ItemMultipleValidateBinding.inflate(from, parent, false)
        val viewHolder = ViewHolder(inflate, onItemClick)
        return viewHolder
    }

    class ViewHolder(private val binding: ItemMultipleValidateBinding, val onItemClick: (MultiplePickerItem) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MultiplePickerItem) {
            // The listener is set again on each bind because holders are recycled, so a tap always
            // reports the item currently shown rather than an earlier one.
            binding.root.setOnClickListener { onItemClick(item) }
            val preValidationData = item.preValidationData
            if (preValidationData != null) {
                val accountInfo = preValidationData.accountInfo
                if (accountInfo != null) {
                    // For an unregistered account the title is hidden even when a name is present.
                    if (accountInfo.unregistered) {
                        binding.title.visibility = View.GONE
                    } else {
                        binding.title.setNonEmptyTextOrGone(accountInfo.name)
                    }
                    // The avatar loads only for a registered account that has a URL or a name. For
                    // example, a blank URL with the name "Ann" still loads, using the name.
                    if (!accountInfo.unregistered &&
                        (accountInfo.profileUrl.isNotBlank() || accountInfo.name.isNotBlank())
                    ) {
                        loadAvatar(accountInfo.profileUrl, accountInfo.name)
                    } else {
                        setEmptyAvatar()
                    }
                    // Unregistered or blocked accounts get a dark grey semibold subtitle, and all
                    // others get a light grey regular one.
                    if (accountInfo.unregistered || accountInfo.blockRisk == BlockRisk.BLOCKED) {
                        binding.subtitle.setTextColorRes(R.color.text_dark_grey)
                        binding.subtitle.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.barlow_semibold))
                    } else {
                        binding.subtitle.setTextColorRes(R.color.text_light_grey)
                        binding.subtitle.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.barlow_regular))
                    }
                } else {
                    bindAccountData(item)
                }
            } else {
                bindAccountData(item)
            }
            // A null status leaves the loading spinner and the status image as they are, and so
            // does any status other than the three handled here.
            val validationData = item.validationData
            val status = validationData?.status
            status?.let {
                when (status) {
                    Status.LOADING -> {
                        binding.statusLoading.visibility = View.VISIBLE
                        binding.statusImage.visibility = View.GONE
                    }

                    Status.SUCCESS -> {
                        binding.statusLoading.visibility = View.GONE
                        binding.statusImage.visibility = View.VISIBLE
                        binding.statusImage.setImageResource(R.drawable.ic_icon_success_thin)
                    }

                    Status.ERROR -> {
                        binding.statusLoading.visibility = View.GONE
                        binding.statusImage.visibility = View.VISIBLE
                        binding.statusImage.setImageResource(R.drawable.ic_icon_error_thin)
                    }

                    else -> Unit
                }
            }
            // The phone number is hidden when it must not be shown in clear
            binding.subtitle.setTextOrGone(item.contact.phoneNumber.takeIf { !item.shouldObfuscateMsisdn })

        }

        /**
         * This is the fallback used when preValidationData or its accountInfo is missing, and it
         * reads everything from accountInfoData instead.
         */
        private fun bindAccountData(item: MultiplePickerItem) {
            val accountInfo = item.accountInfoData?.accountInfo
            // The double negation reduces to accountInfo != null && accountInfo.unregistered. Only
            // a known unregistered account hides the title, and a null accountInfo passes a null
            // name onward.
            if (!(accountInfo == null || !accountInfo.unregistered)) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.setNonEmptyTextOrGone(item.accountInfoData?.accountInfo?.name)
            }
            // A null status, LOADING, ERROR and any other value all give the empty avatar. Only
            // SUCCESS can load a real one.
            val status = item.accountInfoData?.status
            if(status != null) {
                when(status) {
                    Status.LOADING -> {
                        setEmptyAvatar()
                    }
                    Status.SUCCESS -> {
                        // This is the same registered-with-URL-or-name rule that bind applies to
                        // preValidationData.
                        if (accountInfo != null && !accountInfo.unregistered &&
                            (accountInfo.profileUrl.isNotBlank() || accountInfo.name.isNotBlank())
                        ) {
                            loadAvatar(accountInfo.profileUrl, accountInfo.name)
                        }
                        else {
                            setEmptyAvatar()
                        }
                    }
                    Status.ERROR -> {
                        setEmptyAvatar()
                    }
                    else -> setEmptyAvatar()
                }
            }
            else {
                setEmptyAvatar()
            }
            // && binds tighter than ||, so this reads (non-null and unregistered) or blocked. With
            // a null accountInfo, null == BLOCKED is false, so the light grey style is used.
            if(accountInfo != null && accountInfo.unregistered || accountInfo?.blockRisk == BlockRisk.BLOCKED){
                binding.subtitle.setTextColorRes(R.color.text_dark_grey)
                binding.subtitle.typeface = ResourcesCompat.getFont(itemView.context, R.font.barlow_semibold)
            }
            else {
                binding.subtitle.setTextColorRes(R.color.text_light_grey)
                binding.subtitle.typeface = ResourcesCompat.getFont(itemView.context, R.font.barlow_regular)
            }
        }

        private fun setEmptyAvatar() {
            // A grey tint with the empty-avatar drawable, centre-cropped, is used whenever there
            // is no usable account data.
            binding.displayImage.setBackgroundTint(R.color.pale_grey_three)
            binding.displayImage.setImageResource(R.drawable.ic_avatar_empty, scaleType = ImageView.ScaleType.CENTER_CROP)
        }

        private fun loadAvatar(avatarUrl: String, avatarTitle: String) {
            // Placeholder colours only apply when there is a title to show
            val colorHolder = PlaceholderUtils.getPlaceholderColor(avatarTitle).takeIf { avatarTitle.isNotEmpty() }
            // An empty title produces no colorHolder, so the tint and text colour are not set
            // here.
            colorHolder?.let {
                binding.displayImage.setBackgroundTint(colorHolder.backgroundColor)
                binding.displayImage.setTextColor(colorHolder.textColor)
            }
            // The URL and title are passed together, so this call still happens when the URL is
            // blank and only the title is present.
            binding.displayImage.setImageUrl(avatarUrl, avatarTitle)
        }
    }
}
