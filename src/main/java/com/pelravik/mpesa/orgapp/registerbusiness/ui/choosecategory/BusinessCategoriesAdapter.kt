/*
 * Shows BusinessCategoryInfo entries as avatar cards in a RecyclerView and reports a tapped entry
 * to the callback given at construction. Setting data diffs the old list against the new one and
 * dispatches the changes, onCreateViewHolder inflates one card per holder, and onBindViewHolder
 * fills it through ViewHolder.bindContent.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.choosecategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.getStringRes
import com.obsarix.shared.RecyclerViewUtils
import com.obsarix.shared.customviews.CustomCircleImageView
import com.pelravik.mpesa.orgapp.registerbusiness.models.BusinessCategoryInfo
import com.ixvoza.mpesa.sharedui.databinding.CardActionWithAvatarBinding

class BusinessCategoriesAdapter(
    private val clickListener: (BusinessCategoryInfo) -> Unit
) : RecyclerView.Adapter<BusinessCategoriesAdapter.ViewHolder>() {

    var data: List<BusinessCategoryInfo> = emptyList()
        set(value) {
            // The diff runs from field, still the old list, to value, so it must happen before
            // field is overwritten; dispatching sends item-level change notifications instead of a
            // full refresh.
            DiffUtil.calculateDiff(
                RecyclerViewUtils.getDefaultDiffCallback(field, value)
            ).dispatchUpdatesTo(this)
            field = value
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the holder's view itself.
        return ViewHolder(CardActionWithAvatarBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindContent(data[position], clickListener)
    }

    class ViewHolder(private val binding: CardActionWithAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindContent(
            item: BusinessCategoryInfo,
            listener: (business: BusinessCategoryInfo) -> Unit
        ) {
            with(binding) {
                cardActionText.text = itemView.context.getStringRes(item.name)
                cardActionAvatar.setImageResource(item.icon)
                cardActionAvatar.setBackgroundTint(item.backgroundIcon)
                // The trailing icon is hidden on every bind, so a card shows only text and avatar.
                cardActionIcon.visibility = View.GONE
                cardAction.setOnClickListener { listener.invoke(item) }
            }
        }
    }
}
