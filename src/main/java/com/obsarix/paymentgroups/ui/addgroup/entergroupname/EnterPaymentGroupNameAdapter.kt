/*
 * Shows a list of contacts in a RecyclerView. Each row has an avatar, a title and a subtitle,
 * swiping is turned off and the amount field has no cursor. Assigning data diffs the old list
 * against the new one, dispatches item-level change notifications and then stores the new list.
 * Binding reads the stored list by position.
 */
package com.obsarix.paymentgroups.ui.addgroup.entergroupname

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.contacts.Contact
import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.RecyclerViewUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setTextColorRes
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemContactInputBinding

class EnterPaymentGroupNameAdapter : RecyclerView.Adapter<EnterPaymentGroupNameAdapter.ViewHolder>() {

    var data: List<Contact> = emptyList()
        set(value) {
            // The diff runs while field still holds the old list, which lets the callback compare
            // old and new contents before they are replaced.
            DiffUtil.calculateDiff(RecyclerViewUtils.getDefaultDiffCallback(field, value))
                    .dispatchUpdatesTo(this@EnterPaymentGroupNameAdapter)
            field = value
        }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindContent(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContactInputBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(private val binding: ItemContactInputBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindContent(item: Contact) {
            binding.swipeableLayout.setSwipeEnabled(false)
            val amount = binding.amount
            amount.disableCursor()
            // A color is derived from the display name, using an empty string when the name is
            // null, and is then discarded when the name is null or empty. In that case no tint is
            // applied in this bind.
            var placeholderColor: PlaceholderColors? = PlaceholderUtils.getPlaceholderColor(item.displayName ?: "")

            if (!item.displayName.isNotNullOrEmpty()) {
                placeholderColor = null
            }

            placeholderColor?.let { placeholderColors ->
                binding.displayImage.setTextColor(placeholderColors.textColor)
                binding.displayImage.setBackgroundTint(placeholderColors.backgroundColor)
            }

            // Image precedence is a photo resource first, then a non-empty photo URL, then
            // setImageUrl with an empty photo when only a name exists, and finally the
            // empty-avatar drawable.
            if (item.photoRes != null) {
                binding.displayImage.setImageResource(
                    item.photoRes,
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                )
            } else {
                val photo = item.photo
                if (photo == null || photo.length == 0) {
                    // With no photo, a non-empty name still goes through setImageUrl together with
                    // the null or empty photo, so the image view gets the name to work with.
                    val displayName2 = item.displayName
                    if (displayName2 != null) {
                        if (displayName2.length != 0) {
                            binding.displayImage.setImageUrl(item.photo, item.displayName)
                        } else {
                            binding.displayImage.setImageResource(
                                R.drawable.ic_avatar_empty,
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            )
                        }
                    } else {
                        binding.displayImage.setImageResource(
                            R.drawable.ic_avatar_empty,
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        )
                    }
                } else {
                    binding.displayImage.setImageUrl(item.photo, item.displayName)
                }
            }
            // The title falls back to the phone number when the display name is null or empty. For
            // example, a contact with no name shows its phone number as both title and subtitle.
            binding.title.setNonEmptyTextOrGone(
                item.displayName.takeIf { it.isNotNullOrEmpty() }
                    ?: item.phoneNumber
            )
            binding.subtitle.setNonEmptyTextOrGone(item.phoneNumber)
            // The subtitle color is reset on every bind, so a recycled row never keeps a color set
            // elsewhere.
            binding.subtitle.setTextColorRes(R.color.text_light_grey)


        }
    }
}
