/*
 * Shows winning codes in a RecyclerView. ListAdapter diffs each submitted list with WinsDiff, and
 * onCreateViewHolder inflates one card binding per holder. onBindViewHolder then hands the item at
 * that position to the holder's bind, which fills in the icon, title, prize name and short date.
 */
package com.obsarix.promoterekbempesa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.setText
import com.obsarix.promoterekbempesa.model.WinningCode
import com.ixvoza.mpesa.sharedui.databinding.CardPromoTerekWinBinding
import com.dortatra.mpesa.commons.DateUtils

class PromoTerekBeMpesaWinsAdapter : ListAdapter<WinningCode, PromoTerekBeMpesaWinsAdapter.ContentViewHolder>(WinsDiff) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardPromoTerekWinBinding.inflate(inflater, parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ContentViewHolder(private val binding: CardPromoTerekWinBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(win: WinningCode) {
            binding.winIcon.apply {
                // The icon color comes from the prize type as a resource id, which is resolved to
                // a color value through the view's own context.
                setImageResource(win.prizeType.icon, ContextCompat.getColor(context, win.prizeType.iconColor))
                setBackgroundTint(win.prizeType.backgroundColor)
            }
            binding.winTitle.setText(win.displayText)
            binding.winDescription.setText(win.prizeType.displayName)
            binding.winDate.text = DateUtils.DATE_SHORTER_FORMATTER.instance.format(win.date)
        }
    }

    object WinsDiff : DiffUtil.ItemCallback<WinningCode>() {
        override fun areContentsTheSame(
            oldItem: WinningCode,
            newItem: WinningCode
        ) = oldItem == newItem

        /**
         * Items match only when they are the same object, so an equal but newly parsed WinningCode
         * is treated as a different item.
         */
        override fun areItemsTheSame(
            oldItem: WinningCode,
            newItem: WinningCode
        ) = oldItem === newItem
    }
}
