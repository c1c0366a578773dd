/*
 * Shows ChildStore items as clickable rows in a sectioned RecyclerView list and passes the tapped
 * store to a callback given at construction. The base SectionedRecyclerViewAdapter calls
 * createContentViewHolder and bindContent for content rows. bindContent hands off to ViewHolder,
 * which fills the icon, title and short code and sets the click listener. Every content row
 * reports the same view type.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.setText
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.databinding.ItemStoreTypeBinding
import com.dortatra.mpesa.orgcore.organization.stores.StoresHelper.getStoreName

internal class StoreSelectionAdapter(
    private val onClick: (ChildStore) -> Unit,
) : SectionedRecyclerViewAdapter<ChildStore>() {

    class ViewHolder(private val binding: ItemStoreTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent(item: ChildStore, onclick: (ChildStore) -> Unit) {

            // The colours come from the store name alone, so two stores with the same name get the
            // same tint. The tint is set before any branch is chosen, so the fallback icon also
            // sits on it.
            val placeholderColor = PlaceholderUtils.getPlaceholderColor(item.name)
            binding.storeIcon.setBackgroundTint(placeholderColor.backgroundColor)
            // This branch and the next make the same call, passing the photo URL with the name as
            // placeholder text. The else branch runs only when photo and name are both blank, and
            // shows the theme's empty business avatar.
            if (item.photo.isBlank().not()) {
                binding.storeIcon.setTextColor(placeholderColor.textColor)
                binding.storeIcon.setImageUrl(
                    imageUrl = item.photo,
                    placeholderText = item.name,
                )
            } else if (item.name.isBlank().not()) {
                binding.storeIcon.setTextColor(placeholderColor.textColor)
                binding.storeIcon.setImageUrl(
                    imageUrl = item.photo,
                    placeholderText = item.name,
                )
            } else {
                binding.storeIcon.setImageResource(
                    getAttributeId(R.attr.emptyAvatarBusinessIcon),
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                )
            }

            binding.storeTitle.setText(item.getStoreName())
            TextViewCompat.setTextAppearance(binding.storeTitle, R.style.ContactPicker_Item)

            binding.storeSubtitle.setTextOrGone(item.shortCode)

            // The lambda captures the item bound in this call, so the callback gets the store
            // shown at bind time.
            binding.root.setSingleClickListener {
                onclick.invoke(item)
            }
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemStoreTypeBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The safe cast skips any holder that is not this adapter's ViewHolder, leaving it unbound
     * instead of throwing.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: ChildStore) {
        (holder as? ViewHolder)?.bindContent(item, onClick)
    }

    /**
     * Every store gets type 1, whatever its fields.
     */
    override fun getContentItemViewType(item: ChildStore): Int {
        return 1
    }

    companion object
}
