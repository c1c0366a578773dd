/*
 * Shows featured mini apps as cards in a RecyclerView, each with a circular logo, a large picture,
 * a title and an optional subtitle, and passes taps to the constructor's listener. ListAdapter
 * diffs each submitted list with DiffCallback, matching rows by id and rebinding a row when its
 * MiniApp no longer equals the old one. Each ViewHolder sets its click handler once in init. That
 * handler reads the item stored by the latest bindContent, so a recycled card reports the app it
 * is showing now.
 */
package com.obsarix.miniapps.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemMiniAppFeaturedBinding

class FeaturedMiniAppsListingAdapter(
    val listener: (MiniApp) -> Unit
) : ListAdapter<MiniApp, FeaturedMiniAppsListingAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        with(LayoutInflater.from(parent.context)) {
            ViewHolder(ItemMiniAppFeaturedBinding.inflate(this, parent, false), listener)
        }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val miniApp = getItem(position)
        holder.bindContent(miniApp)
    }

    class ViewHolder(
        val binding: ItemMiniAppFeaturedBinding,
        listener: (MiniApp) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bindContent, and a tap before then reports nothing. Each bind
         * replaces it, which keeps the handler set in init in step with recycling.
         */
        private var miniApp: MiniApp? = null

        init {
            binding.card.setSingleClickListener {
                miniApp?.let(listener)
            }
        }

        fun bindContent(miniApp: MiniApp) {
            this.miniApp = miniApp

            // Cleared first so a recycled card does not briefly show the previous app's logo.
            binding.logo.setImageDrawable(null)

            Glide.with(itemView.context)
                .load(miniApp.iconUrl)
                .circleCrop()
                .placeholder(getAttributeId(R.attr.emptyAvatarBusinessIcon))
                .into(binding.logo)


            // Reset to CENTER on every bind because a recycled view may still be in CENTER_CROP
            // from its last item. The placeholder then shows at its own size.
            binding.picture.setImageDrawable(null)
            binding.picture.scaleType = ImageView.ScaleType.CENTER

            Glide.with(itemView.context)
                .load(miniApp.featuredUrl)
                .placeholder(getAttributeId(R.attr.miniAppsBusinessIcon))
                .into(object : DrawableImageViewTarget(binding.picture) {

                    // This override sets the image without calling super, so the transition
                    // argument is ignored. It switches to CENTER_CROP only once the real picture
                    // arrives.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        view.setImageDrawable(resource)
                        view.scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                })

            with(binding.title) {
                text = miniApp.name
                // An empty name hides the title instead of leaving a blank line.
                isVisible = miniApp.name.isNotEmpty()
            }
            with(binding.subtitle) {
                text = miniApp.description
                isVisible = miniApp.description.isNotNullOrEmpty()
            }


        }

    }

    /**
     * Two MiniApps with the same id count as the same row, whatever else differs. Equality then
     * decides whether that row is rebound. For example, with old [1, 2] and new [2, 1 renamed],
     * the rows move and row 1 is rebound.
     */
    private object DiffCallback : DiffUtil.ItemCallback<MiniApp>() {
        override fun areItemsTheSame(oldItem: MiniApp, newItem: MiniApp) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MiniApp, newItem: MiniApp) =
            oldItem == newItem
    }


}
