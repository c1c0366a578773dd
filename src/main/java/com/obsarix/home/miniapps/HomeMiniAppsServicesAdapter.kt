/*
 * Shows MiniApp items as rows with a round icon and a name, and passes taps to the constructor
 * callback. Lists arrive through ListAdapter's submitList, and the diff callback decides which
 * rows change. onBindViewHolder then hands each item to its ViewHolder, which starts the icon load
 * and sets the click.
 */
package com.obsarix.home.miniapps

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemHomeServicesMiniAppBinding

class HomeMiniAppsServicesAdapter(
    private val onMiniAppClicked: (MiniApp) -> Unit
) : ListAdapter<MiniApp, HomeMiniAppsServicesAdapter.ViewHolder>(
    HomeMiniAppsServicesAdapter.MiniAppsServicesDiff
) {

    object MiniAppsServicesDiff : DiffUtil.ItemCallback<MiniApp>() {
        /**
         * Identity needs both id and order to match, so an app whose order moves from 2 to 5 is
         * diffed as a removal plus an insertion, not a move.
         */
        override fun areItemsTheSame(oldItem: MiniApp, newItem: MiniApp): Boolean =
            oldItem.id == newItem.id && oldItem.order == newItem.order

        override fun areContentsTheSame(oldItem: MiniApp, newItem: MiniApp): Boolean =
            oldItem == newItem
    }

    inner class ViewHolder(private val binding: ItemHomeServicesMiniAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindContent(miniApp: MiniApp) {
            // Clears the icon left by the item this recycled view showed before, while the new
            // request starts.
            binding.homeMiniAppServiceIcon.setImageDrawable(null)
            // Loads the icon URL cropped to a circle, showing the placeholder resolved from the
            // emptyAvatarBusinessIcon attribute until the image is ready.
            Glide.with(itemView.context)
                .load(miniApp.iconUrl)
                .circleCrop()
                .placeholder(getAttributeId(R.attr.emptyAvatarBusinessIcon))
                .into(object : DrawableImageViewTarget(binding.homeMiniAppServiceIcon) {
                    // Sets the loaded drawable directly, without running the transition
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        view.setImageDrawable(resource)
                    }
                })

            binding.homeMiniAppServiceTitle.text = miniApp.name

            // The listener is set again on every bind so that it captures the current miniApp, not
            // one a recycled view showed earlier.
            itemView.setSingleClickListener {
                onMiniAppClicked(miniApp)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemHomeServicesMiniAppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val miniApp = getItem(position)
        holder.bindContent(miniApp)
    }
}
